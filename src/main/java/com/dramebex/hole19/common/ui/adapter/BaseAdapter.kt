package com.dramebex.hole19.common.ui.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over a list of items that a subclass binds; setItems replaces the list
 * and redraws every row, notify redraws the row of one item.
 */
abstract class BaseAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    protected val items = ArrayList<T>()

    fun setItems(items: List<T>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun notify(item: T) {
        notifyItemChanged(items.indexOf(item))
    }

    override fun getItemCount() = items.size
}
