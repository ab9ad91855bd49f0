/*
 * Shows a list of items as buttons and highlights one selected item at a time. The selection lives
 * in selectedItem, and onBindViewHolder compares each row's item to it with == to choose
 * white-on-primary or grey colors. A tap moves the selection, reports the item through
 * onItemSelected and rebinds both the old and the new row.
 */
package com.dramebex.hole19.ui.rounds.shottracker.save.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.R
import com.dramebex.hole19.common.ui.adapter.BaseAdapter
import com.dramebex.hole19.databinding.ItemShotTrackerPickerBinding
import hole19.ui.extensions.inflater
import hole19.ui.extensions.setBackgroundTintColor
import hole19.ui.extensions.textColor

internal class ShotTrackerListAdapter<T : ShotTrackerAdapterItem>(
    val onItemSelected: (T) -> Unit
): BaseAdapter<T, ShotTrackerListAdapter.VH>() {

    /**
     * Null until the first tap or setSelectedItem call; because it is compared with ==, every row
     * whose item equals it is drawn as selected.
     */
    private var selectedItem: T? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(ItemShotTrackerPickerBinding.inflate(parent.inflater(), parent, false))
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]
        holder.binding.button.apply {
                text = item.getItemName(context)
                val isItemSelected = selectedItem == item
                textColor(if (isItemSelected) R.color.ui_white else R.color.ui_grey_3)
                setBackgroundTintColor(if (isItemSelected) R.color.ui_primary else R.color.ui_grey_1_alpha6)
                setOnClickListener {
                    // Rebinds the previous row before the field is replaced, which clears its
                    // highlight; the newly chosen row is rebound last, after the callback.
                    selectedItem?.also { notifyItemChanged(items.indexOf(it)) }
                    selectedItem = item
                    onItemSelected(item)
                    notifyItemChanged(items.indexOf(selectedItem))
                }
            }
    }

    /**
     * With shouldNotify false this only stores the selection, so rows already on screen keep their
     * old colors until they are next bound.
     */
    fun setSelectedItem(club: T, shouldNotify: Boolean=false) {
        selectedItem = club
        if (shouldNotify) {
            notify(club)
        }
    }

    class VH(val binding: ItemShotTrackerPickerBinding): RecyclerView.ViewHolder(binding.rootView)
}
