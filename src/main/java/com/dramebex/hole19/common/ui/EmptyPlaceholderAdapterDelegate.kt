/*
 * Renders EmptyGenericItem entries in a GenericAdapterItem list as an empty-state placeholder row.
 * isForViewType claims the matching items, onCreateViewHolder inflates the layout through the lazy
 * inflater, and onBindViewHolder turns the item's resource ids into an image and two strings.
 */
package com.dramebex.hole19.common.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.dramebex.hole19.databinding.LayoutEmptyItemBinding

import hole19.sharedLegacy.GenericAdapterItem

class EmptyPlaceholderAdapterDelegate(context: Context) :
    AbsListItemAdapterDelegate<EmptyGenericItem, GenericAdapterItem, EmptyPlaceholderAdapterDelegate.ViewHolder>() {

    /**
     * Created on first use from the constructor context, so no inflater exists until a row is
     * actually inflated.
     */
    private val inflater by lazy { LayoutInflater.from(context) }

    override fun isForViewType(
        item: GenericAdapterItem,
        items: List<GenericAdapterItem>,
        position: Int
    ): Boolean {
        // Only the item's type decides the match; position and the other items are ignored.
        return item is EmptyGenericItem
    }

    override fun onBindViewHolder(
        item: EmptyGenericItem,
        holder: ViewHolder,
        payloads: List<Any>
    ) {
        // Payloads are ignored, so every bind sets all three views again.
        holder.binding.apply {
            root.context.let { context ->
                imagePlaceholder.setImageResource(item.imageResource)
                titlePlaceholder.text = context.getString(item.titleResource)
                descriptionPlaceholder.text = context.getString(item.subtitleResource)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding = LayoutEmptyItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: LayoutEmptyItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
