/*
 * Reflectively inflates the subclass's ViewBinding type for each new row, then passes the row's
 * holder, item and position to onBind. Every row reports clicks to one optional listener.
 */
package com.garvelix.mvvm.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.garvelix.mvvm.base.activity.typeArg

abstract class RecyclerAdapter<M, out VB : ViewBinding> : RecyclerView.Adapter<CommonViewHolder<@UnsafeVariance VB>>() {
    private var data: MutableList<M> = ArrayList()
    private var click: ((View, Int) -> Unit)? = null
    private lateinit var parent: ViewGroup

    abstract fun onBind(holder: CommonViewHolder<@UnsafeVariance VB>, item: M, position: Int)
    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show up after the
     * next notify call. Every row is redrawn.
     */
    fun setData(list: MutableList<M>) { data = list; notifyDataSetChanged() }
    fun getData(): MutableList<M> = data
    fun setOnItemClickListener(listener: (View, Int) -> Unit) { click = listener }
    fun parentView(): ViewGroup = parent

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder<VB> {
        // Only the latest parent is kept, and parentView throws until the first holder has been
        // created.
        this.parent = parent
        return CommonViewHolder(typeArg<VB>(ViewBinding::class.java).getMethod("inflate", LayoutInflater::class.java,
            ViewGroup::class.java, Boolean::class.javaPrimitiveType).invoke(null, LayoutInflater.from(parent.context), parent, false) as VB)
    }

    override fun onBindViewHolder(holder: CommonViewHolder<@UnsafeVariance VB>, position: Int) {
        // Reads adapterPosition at click time, not the bound position, so the index stays right
        // after items move. It can be NO_POSITION (-1) while the row is being removed.
        holder.itemView.setOnClickListener { click?.invoke(it, holder.adapterPosition) }
        onBind(holder, data[position], position)
    }
}
