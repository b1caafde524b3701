/*
 * Binds account change records to rows, where the change type picks a sign, an amount field and an
 * icon, and the creation time is shown formatted below. Ingot and balance withdrawals show a minus
 * sign, while every other type counts as a reward with a plus sign, and displayType decides
 * whether the reward shows the balance or the ingot amount.
 */
package uni.UNIF42D832.ui.adapter

import android.annotation.SuppressLint
import com.garvelix.mvvm.base.adapter.CommonViewHolder
import com.garvelix.mvvm.base.adapter.RecyclerAdapter
import com.kaixinrensheng.kakacaimi.R
import common.util.time.DateFormatUtil
import uni.UNIF42D832.databinding.ItemOperationRecordBinding
import uni.UNIF42D832.ui.bean.OperationRecordBean

class OperationRecordAdapter :
    RecyclerAdapter<OperationRecordBean, ItemOperationRecordBinding>() {

    // 1 shows reward records as balance changes, any other value as ingot changes
    var displayType = 1

    @SuppressLint("ResourceAsColor")
    override fun onBind(
        holder: CommonViewHolder<ItemOperationRecordBinding>,
        item: OperationRecordBean,
        position: Int
    ) {
        holder.binding {
            // The when sets the amount text and icon as side effects and yields the title; for
            // example, a BALANCE_CASH record with changeBalance 5 shows "-5" with the coin icon
            // and the withdrawal title.
            val title: String = when (item.changeType) {
                "INGOT_CASH" -> {
                    tvResult.text = "-" + item.changeIngot
                    imgType.setImageResource(R.mipmap.img_ingot)
                    "元宝提现"
                }

                "BALANCE_CASH" -> {
                    tvResult.text = "-" + item.changeBalance
                    imgType.setImageResource(R.mipmap.img_coin)
                    "余额提现"
                }

                else -> {
                    if (displayType == 1) {
                        tvResult.text = "+" + item.changeBalance
                        imgType.setImageResource(R.mipmap.img_coin)
                    } else {
                        tvResult.text = "+" + item.changeIngot
                        imgType.setImageResource(R.mipmap.img_ingot)

                    }
                    "奖励"
                }
            }
            tvTitle.text = title
            tvTime.text = DateFormatUtil.format(item.createTime, "yyyy-MM-dd HH:mm")
        }
    }
}
