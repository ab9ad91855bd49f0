/*
 * Shows facilities as compact rows and reports a tapped facility through the callback. The adapter
 * holds its own list; setItems replaces it and redraws every row, with no diffing.
 */
package com.dramebex.hole19.ui.facilities.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dramebex.hole19.ui.facilities.models.FacilityUi
import com.dramebex.hole19.ui.facilities.views.MinifiedFacilityView

import hole19.ui.extensions.roundedBackground

class MinifiedFacilityAdapter(
    private val onFacilityClick: (item: FacilityUi) -> Unit
) : RecyclerView.Adapter<MinifiedFacilityAdapter.VH>() {

    private val items = mutableListOf<FacilityUi>()

    override fun getItemCount(): Int = items.count()

    /**
     * Copies the given elements, so later changes to the caller's list only show after another
     * call.
     */
    fun setItems(items: List<FacilityUi>) {
        this.items.clear()
        this.items.addAll(items)

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]
        holder.view.setup(item)
        holder.view.setOnClickListener { onFacilityClick(item) }
        // The background depends on both position and count, so every row must be rebound when the
        // size changes, which notifyDataSetChanged does.
        holder.view.roundedBackground(position, items.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): VH {
        return VH(
            MinifiedFacilityView(parent.context).apply {
                // A view built in code has no layout params from XML, so full width and content
                // height are set here.
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        )
    }

    inner class VH(val view: MinifiedFacilityView) : RecyclerView.ViewHolder(view)
}
