/*
 * ViewHolder that keeps its item's binding and runs a block with that binding as the receiver.
 */
package com.garvelix.mvvm.base.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class CommonViewHolder<out VB : ViewBinding>(private val binding: VB) : RecyclerView.ViewHolder(binding.root) {
    fun binding(block: VB.() -> Unit) = binding.block()
}
