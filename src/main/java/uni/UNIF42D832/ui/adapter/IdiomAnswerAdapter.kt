/*
 * Binds each answer option to a row by writing only its value into the row's text view, so
 * selection state is not shown here.
 */
package uni.UNIF42D832.ui.adapter

import com.garvelix.mvvm.base.adapter.CommonViewHolder
import com.garvelix.mvvm.base.adapter.RecyclerAdapter
import uni.UNIF42D832.databinding.ItemIdiomAnswerBinding
import uni.UNIF42D832.ui.bean.AnswerBean

class IdiomAnswerAdapter :
    RecyclerAdapter<AnswerBean, ItemIdiomAnswerBinding>() {

    override fun onBind(
        holder: CommonViewHolder<ItemIdiomAnswerBinding>,
        item: AnswerBean,
        position: Int
    ) {
        holder.binding {
            tvAnswer.text = item.value
        }
    }
}
