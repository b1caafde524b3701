/*
 * Binds each answer option to a row that shows its text and an icon chosen by the item's selected
 * flag.
 */
package uni.UNIF42D832.ui.adapter

import com.garvelix.mvvm.base.adapter.CommonViewHolder
import com.garvelix.mvvm.base.adapter.RecyclerAdapter
import com.kaixinrensheng.kakacaimi.R
import uni.UNIF42D832.databinding.ItemQuizeAnswerBinding
import uni.UNIF42D832.ui.bean.AnswerBean

class AnswerAdapter : RecyclerAdapter<AnswerBean, ItemQuizeAnswerBinding>() {
    override fun onBind(
        holder: CommonViewHolder<ItemQuizeAnswerBinding>,
        item: AnswerBean,
        position: Int
    ) {
        holder.binding {
            cbAnswer.text = item.value
            // Both branches set the icon, so a recycled row never keeps the image from the item it
            // showed before.
            if (item.selected) {
                cbImg.setImageResource(R.mipmap.ic_selected)
            } else {
                cbImg.setImageResource(R.mipmap.ic_unselected)
            }
        }
    }
}
