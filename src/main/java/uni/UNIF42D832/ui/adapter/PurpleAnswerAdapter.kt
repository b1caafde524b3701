/*
 * Binds answer options to rows that, once selected, turn white and show a right or wrong
 * background and mark by comparing the item's key with rightKey. rightKey is read at each bind, so
 * rows already on screen show a change to it only after they are bound again.
 */
package uni.UNIF42D832.ui.adapter

import com.garvelix.mvvm.base.adapter.CommonViewHolder
import com.garvelix.mvvm.base.adapter.RecyclerAdapter
import com.kaixinrensheng.kakacaimi.R
import uni.UNIF42D832.databinding.ItemPurpleAnswerBinding
import uni.UNIF42D832.ui.bean.AnswerBean

class PurpleAnswerAdapter : RecyclerAdapter<AnswerBean, ItemPurpleAnswerBinding>() {

    /**
     * This is compared with each selected item's key to choose the right or wrong styling.
     */
    var rightKey=""

    override fun onBind(
        holder: CommonViewHolder<ItemPurpleAnswerBinding>,
        item: AnswerBean,
        position: Int
    ) {
        holder.binding {
            tvAnswer.text = item.value
            if(item.selected){
                tvAnswer.setTextColor(parentView().context.getColor(R.color.white))
                // Keys decide the result, not displayed values; for example, a selected item with
                // key B is marked wrong when rightKey is A.
                if(item.key==rightKey){
                    ivBg.setImageResource(R.drawable.bg_answer_right)
                    ivResult.setImageResource(R.mipmap.ic_right)
                }else{
                    ivBg.setImageResource(R.drawable.bg_answer_wrong)
                    ivResult.setImageResource(R.mipmap.ic_wrong)
                }
            }else{
                // An unselected row gets the default text colour, the plain background and no mark.
                tvAnswer.setTextColor(parentView().context.getColor(R.color.color_45488D))
                ivBg.setImageResource(R.drawable.common_bg_white_50dp)
                ivResult.setImageDrawable(null)
            }
        }
    }
}
