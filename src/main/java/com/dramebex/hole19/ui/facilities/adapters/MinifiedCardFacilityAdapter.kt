/*
 * Shows a list of facilities as compact cards in a RecyclerView. setItems replaces the whole list
 * at once. On each bind the adapter passes the item, its position and the click callbacks to the
 * card view, which draws itself and wires up its own clicks.
 */
package com.dramebex.hole19.ui.facilities.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.ui.facilities.models.FacilityUi
import com.dramebex.hole19.ui.facilities.views.MinifiedCardFacilityLayout

class MinifiedCardFacilityAdapter(
    private val onItemClick: (FacilityUi, Int) -> Unit,
    private val onStartRoundClick: ((FacilityUi) -> Unit)? = null,
    private val onCoursePreviewClick: ((FacilityUi) -> Unit)? = null,
    private val hideGoIcon: Boolean = false,
) : RecyclerView.Adapter<MinifiedCardFacilityAdapter.VH>() {

    /**
     * The adapter owns this list, so later changes to the caller's list do not reach it.
     */
    private val items = mutableListOf<FacilityUi>()

    override fun onBindViewHolder(holder: VH, position: Int) {
        with(holder.view) {
            setup(
                items[position], position, onItemClick, onCoursePreviewClick, onStartRoundClick,
                hideGoIcon = hideGoIcon
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val context: Context = parent.context
        val view = MinifiedCardFacilityLayout(context)
        // Each card spans the RecyclerView's width and takes its own height.
        view.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return VH(view)
    }

    override fun getItemCount(): Int = items.count()

    fun setItems(items: List<FacilityUi>) {
        this.items.clear()
        this.items.addAll(items)
        // Redraws every row, because the old and new items are never compared.
        notifyDataSetChanged()
    }

    inner class VH(val view: MinifiedCardFacilityLayout) : RecyclerView.ViewHolder(view)

}
