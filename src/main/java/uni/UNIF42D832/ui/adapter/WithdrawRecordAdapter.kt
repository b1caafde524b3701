/*
 * Binds withdrawal and reward records to rows that show a status headline, the change type in
 * brackets, a signed amount with its icon, and the formatted creation time. The first when picks
 * the sign, amount, icon and type label from changeType, following the same rule as the operation
 * record list, with displayType choosing the reward amount. The second when turns the status into
 * a headline label and one colour that it applies to both the headline and the type text.
 */
package uni.UNIF42D832.ui.adapter

import android.annotation.SuppressLint
import com.garvelix.mvvm.base.adapter.CommonViewHolder
import com.garvelix.mvvm.base.adapter.RecyclerAdapter
import com.kaixinrensheng.kakacaimi.R
import common.util.time.DateFormatUtil
import uni.UNIF42D832.databinding.ItemWithdrawRecordBinding
import uni.UNIF42D832.ui.bean.OperationRecordBean

class WithdrawRecordAdapter :
    RecyclerAdapter<OperationRecordBean, ItemWithdrawRecordBinding>() {
    // 1 shows reward records as balance changes, any other value as ingot changes
    var displayType = 1

    @SuppressLint("ResourceAsColor")
    override fun onBind(
        holder: CommonViewHolder<ItemWithdrawRecordBinding>,
        item: OperationRecordBean,
        position: Int
    ) {
        holder.binding {
            // This yields the type label that is later wrapped in brackets; for example, an
            // INGOT_CASH record with changeIngot 10 shows "-10" with the ingot icon and the type
            // text "(元宝提现)".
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
            // Only SUCCESS gets the green colour, while REJECT, FAIL, PENDING and PROCESSING all
            // share one other colour, and each listed status sets both text colours itself.
            val result: String = when (item.status) {
                "REJECT" -> {
                    tvTitle.setTextColor(parentView().context.getColor(R.color.color_FFCE52))
                    tvType.setTextColor(parentView().context.getColor(R.color.color_FFCE52))
                    "驳回"
                }

                "SUCCESS" -> {
                    tvTitle.setTextColor(parentView().context.getColor(R.color.color_0BB33C))
                    tvType.setTextColor(parentView().context.getColor(R.color.color_0BB33C))
                    "成功"
                }

                "FAIL" -> {
                    tvTitle.setTextColor(parentView().context.getColor(R.color.color_FFCE52))
                    tvType.setTextColor(parentView().context.getColor(R.color.color_FFCE52))
                    "失败"
                }

                "PENDING" -> {
                    tvTitle.setTextColor(parentView().context.getColor(R.color.color_FFCE52))
                    tvType.setTextColor(parentView().context.getColor(R.color.color_FFCE52))
                    "待审核"
                }

                "PROCESSING" -> {
                    tvTitle.setTextColor(parentView().context.getColor(R.color.color_FFCE52))
                    tvType.setTextColor(parentView().context.getColor(R.color.color_FFCE52))
                    "进行中"
                }
                else -> ""
            }
            // An unknown status leaves the headline empty and sets neither colour, so a recycled
            // row keeps the colours of the item it showed before.
            tvTitle.text = result
            tvType.text = "($title)"
            tvTime.text = DateFormatUtil.format(item.createTime, "yyyy-MM-dd HH:mm")
        }
    }
}
