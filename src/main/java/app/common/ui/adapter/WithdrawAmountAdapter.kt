/*
 * Renders each list item as one cell showing its cash value converted from hundredths, a
 * background chosen by its checked flag, and a remaining count.
 */
package app.common.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import base.common.util.ScreenUtil
import com.kaixinrensheng.kakacaimi.R
import uni.UNIF42D832.databinding.ItemWithdrawAmountBinding
import uni.UNIF42D832.ui.bean.WithdrawAmountBean

class WithdrawAmountAdapter(private val list: ArrayList<WithdrawAmountBean>, private val context: Context) : BaseAdapter() {
    override fun getCount() = list.size
    override fun getItem(position: Int) = list[position]
    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled view is bound rather than inflated again, so new cells are inflated only when
        // the list has none to hand back.
        val b = convertView?.let { ItemWithdrawAmountBinding.bind(it) } ?: ItemWithdrawAmountBinding.inflate(LayoutInflater.from(context), parent, false)
        val item = list[position]
        // Cash is divided by 100 before formatting: 1050 shows as 10.5元 and 100 as 1元, because
        // formatAmount drops trailing zeros.
        b.tvItemAmount.text = "${ScreenUtil.formatAmount(item.cash / 100f)}元"
        // Both branches set a background because a recycled cell otherwise keeps the one its
        // previous item set.
        b.tvItemAmount.setBackgroundResource(if (item.checked) R.mipmap.bg_idiom_item_selected else R.drawable.shape_answer)
        b.tvResidueDegree.text = "剩余${item.count}次"
        return b.root
    }
}
