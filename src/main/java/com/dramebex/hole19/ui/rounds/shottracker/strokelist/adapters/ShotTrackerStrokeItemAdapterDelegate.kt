/*
 * Binds stroke rows: distance, optional lie and club text, a tap handler and a delete checkbox.
 * One isDeleting flag is shared by every row, so changing it affects all rows, but the change only
 * shows once they are rebound. The owning adapter pairs each change with a full refresh. Row taps
 * and checkbox changes go straight to the listener, passing the row's item so the listener can
 * keep the selection.
 */
package com.dramebex.hole19.ui.rounds.shottracker.strokelist.adapters

import android.content.Context
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.dramebex.hole19.databinding.ElemShotTrackerStrokeBinding

import hole19.sharedLegacy.GenericAdapterItem
import hole19.sharedLegacy.domain.models.Lie
import hole19.ui.extensions.inflater

class ShotTrackerStrokeItemAdapterDelegate(
    val context: Context,
    val listener: StrokeListItemClickListener,
) : AbsListItemAdapterDelegate<ShotTrackerStrokeListItem, GenericAdapterItem, ShotTrackerStrokeItemAdapterDelegate.VH>() {

    interface StrokeListItemClickListener {
        fun onStrokeItemClick(item: ShotTrackerStrokeListItem)
        fun onStrokeDeleteAddItem(item: ShotTrackerStrokeListItem)
        fun onStrokeDeleteRemoveItem(item: ShotTrackerStrokeListItem)
    }

    var isDeleting: Boolean = false

    private val checkedItems = mutableSetOf<ShotTrackerStrokeListItem>()

    override fun isForViewType(
        item: GenericAdapterItem,
        items: MutableList<GenericAdapterItem>,
        position: Int,
    ): Boolean = item is ShotTrackerStrokeListItem

    override fun onCreateViewHolder(parent: ViewGroup): VH {
        val itemView = ElemShotTrackerStrokeBinding.inflate(parent.inflater(), parent, false)
        return VH(itemView)
    }

    override fun onBindViewHolder(
        item: ShotTrackerStrokeListItem,
        holder: VH,
        payloads: MutableList<Any>,
    ) {

        with(holder.binding) {
            shotTrackerStrokeListItemDistanceText.text = item.distance.humanReadableInSmallUnit(true, context.resources)

            // The lie label is hidden when lie is null or empty, so lie = "" gives a hidden label
            // with empty text.
            shotTrackerStrokeListItemLieText.isVisible = item.hasLie()
            // The item keeps the lie's key; the label shows the lie's name.
            shotTrackerStrokeListItemLieText.text = Lie.getInstanceOfOrNull(item.lie)?.let { context.getString(it.textResId) } ?: item.lie

            shotTrackerStrokeListItemClubText.text = item.club

            rootView.setOnClickListener {
                listener.onStrokeItemClick(item)
            }

            // Outside delete mode the box is reset to unchecked. While deleting, it shows whether
            // this row's stroke has been checked.
            shotTrackerStrokeListItemCheckBox.setOnCheckedChangeListener(null)
            shotTrackerStrokeListItemCheckBox.isChecked = isDeleting && item in checkedItems
            shotTrackerStrokeListItemCheckBox.isVisible = isDeleting
            // Set on every bind so the callbacks carry this row's item. Checking reports the
            // stroke as added to the deletion choice, and unchecking reports it as removed.
            shotTrackerStrokeListItemCheckBox.setOnCheckedChangeListener { _, checked ->
                if (checked) {
                    checkedItems.add(item)
                    listener.onStrokeDeleteAddItem(item)
                } else {
                    checkedItems.remove(item)
                    listener.onStrokeDeleteRemoveItem(item)
                }
            }
        }
    }

    class VH(val binding: ElemShotTrackerStrokeBinding) : RecyclerView.ViewHolder(binding.rootView)

    /**
     * Updates the flag, and forgets checked rows when leaving delete mode. Rows already on screen
     * keep their old checkbox state until they are rebound.
     */
    fun toggleDelete(isDeleting: Boolean) {
        this.isDeleting = isDeleting
        if (!isDeleting) {
            checkedItems.clear()
        }
    }
}
