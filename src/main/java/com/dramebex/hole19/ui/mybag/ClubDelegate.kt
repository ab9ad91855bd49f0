/*
 * Renders GolfClubCategoryViewModel entries of a mixed GenericAdapterItem list as H19CellView
 * rows. isForViewType claims the matching positions, and onCreateViewHolder builds a full-width
 * cell. onBindViewHolder sets the label, click handling, first/last styling and an active-of-total
 * count. Taps go to OnClubClickListener with the category's club type, except for PUTTERS, which
 * gets no click listener and is marked as a final action.
 */
package com.dramebex.hole19.ui.mybag

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.mybag.clubcategory.GolfClubCategoryViewModel
import hole19.sharedLegacy.GenericAdapterItem
import hole19.sharedLegacy.domain.models.club.GolfClubType
import hole19.ui.widgets.H19CellView

class ClubDelegate(private val listener: OnClubClickListener) :
    AdapterDelegate<List<GenericAdapterItem>>() {

    interface OnClubClickListener {
        fun onClubClick(clubType: GolfClubType)
    }

    class ViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Only positions holding a GolfClubCategoryViewModel are claimed; other item types need
     * another delegate in the manager.
     */
    override fun isForViewType(items: List<GenericAdapterItem>, position: Int): Boolean =
        items[position] is GolfClubCategoryViewModel

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(
            H19CellView(parent.context).apply {
                layoutParams =
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
            }
        )

    /**
     * Payloads are ignored, so every bind resets the whole cell. The casts below rely on
     * isForViewType having matched this position and on onCreateViewHolder having built an
     * H19CellView.
     */
    override fun onBindViewHolder(
        items: List<GenericAdapterItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (items[position] as GolfClubCategoryViewModel).let { model ->
            (holder.itemView as H19CellView).apply {
                setCellText(model.clubType.key)

                // The listener is cleared explicitly because a recycled holder may have been bound
                // to a clickable category before.
                if (model.clubType == GolfClubType.PUTTERS) {
                    setOnClickListener(null)
                } else {
                    setOnClickListener {
                        listener.onClubClick(model.clubType)
                    }
                }

                // first and last are taken from the full items list, so a list with a single item
                // sets both to true.
                setupCell(
                    isFirst = position == 0,
                    isLast = position == items.size - 1,
                )

                //In case Putters is a final action
                setIsFinalAction(model.clubType == GolfClubType.PUTTERS)

                // The count is filled into the general_nOfTotal string with the active count first
                // and the total second, for example 3 and 5.
                setCellSelectedText(
                    String.format(
                        context.resources.getString(R.string.general_nOfTotal),
                        model.activeClubsCount,
                        model.totalClubsCount,
                    )
                )
            }
        }
    }
}
