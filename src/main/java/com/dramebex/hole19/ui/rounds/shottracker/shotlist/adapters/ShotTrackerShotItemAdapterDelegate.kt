/*
 * Binds shot rows in the tracked shots list and keeps track of which rows are ticked for deletion.
 * The adapter switches delete mode through toggleDelete, which sets checkbox visibility on the
 * next bind and clears all ticks when the mode is turned off. Each checkbox change updates
 * checkedItems and then reports to the ItemClickListener, so the listener sees the same selection
 * as this delegate.
 */
package com.dramebex.hole19.ui.rounds.shottracker.shotlist.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ElemShotTrackerShotBinding
import hole19.sharedLegacy.GenericAdapterItem
import hole19.ui.extensions.inflater

class ShotTrackerShotItemAdapterDelegate(
    val context: Context,
    val listener: ItemClickListener
) : AbsListItemAdapterDelegate<ShotTrackerShotListItem, GenericAdapterItem, ShotTrackerShotItemAdapterDelegate.VH>() {

    var isDeleting = false

    /**
     * Items are matched by data-class equality, so equal items share one entry.
     */
    private val checkedItems = mutableSetOf<ShotTrackerShotListItem>()

    fun toggleDelete(isDeleting: Boolean) {
        this.isDeleting = isDeleting
        // Turning delete mode on keeps earlier ticks; only turning it off clears them.
        if (isDeleting.not()) checkedItems.clear()
    }

    override fun isForViewType(
        item: GenericAdapterItem,
        items: MutableList<GenericAdapterItem>,
        position: Int,
    ) = item is ShotTrackerShotListItem

    override fun onBindViewHolder(
        item: ShotTrackerShotListItem,
        holder: VH,
        payloads: MutableList<Any>,
    ) {
        with(holder.binding) {
            // Distance Text
            shotTrackerShotListItemDistanceText.text = (
                    item.trackedShot.numberOfPutts?.let {
                        context.resources.getQuantityString(
                            R.plurals.number_of_putts,
                            it.toInt(),
                            it.toInt()
                        )
                    }
                        ?: item.trackedShot.distance.formatted(context.resources, true)
                    )

            // Lie Text
            shotTrackerShotListItemLieText.isVisible = item.hasLie()
            shotTrackerShotListItemLieText.text = item.trackedShot.lie?.getItemName(context)

            // Club Text
            shotTrackerShotListItemClubText.text = item.trackedShot.club.getItemName(context)

            // Click listener
            rootView.setOnClickListener { listener.onItemClick(item) }

            // Delete Operations
            shotTrackerShotListItemCheckBox.setOnCheckedChangeListener(null)
            // The old listener was removed just above, so setting isChecked on a recycled view
            // does not fire the previous item's add or remove callback.
            shotTrackerShotListItemCheckBox.isChecked = isDeleting && item in checkedItems
            shotTrackerShotListItemCheckBox.isVisible = isDeleting
            // Registered after isChecked is set, so only user taps reach checkedItems and the
            // listener.
            shotTrackerShotListItemCheckBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    checkedItems.add(item)
                    listener.onDeleteAddItem(item)
                } else {
                    checkedItems.remove(item)
                    listener.onDeleteRemoveItem(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): VH =
        VH(ElemShotTrackerShotBinding.inflate(parent.inflater(), parent, false))

    class VH(val binding: ElemShotTrackerShotBinding) : RecyclerView.ViewHolder(binding.rootView)

    interface ItemClickListener {
        fun onItemClick(item: ShotTrackerShotListItem)
        fun onDeleteAddItem(item: ShotTrackerShotListItem)
        fun onDeleteRemoveItem(item: ShotTrackerShotListItem)
    }
}
