/*
 * Shows facilities as rows with a checkbox. Tapping a row flips its selection, writes the new
 * value back into the item and passes the facility and that value to the caller.
 */
package com.dramebex.hole19.ui.facilities.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dramebex.hole19.databinding.ItemFacilitySelectionBinding
import com.dramebex.hole19.ui.facilities.models.FacilityUi
import com.dramebex.hole19.ui.facilities.models.SelectableFacilityUi

import hole19.core.extensions.layoutInflater
import hole19.ui.extensions.setOnClickListener
import hole19.ui.widgets.lists.H19RoundedBackgroundListAdapter

internal class FacilitySelectionAdapter(
    private val onClickFacility: (item: FacilityUi, isSelected: Boolean) -> Unit
): H19RoundedBackgroundListAdapter<SelectableFacilityUi, FacilitySelectionAdapter.VH>(diffCallback) {

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        binding.facilityView.setup(item.facility)
        binding.cellCheckBox.isSelected = item.isSelected
        // The handler reads the checkbox's current state, not a captured value, so repeated taps
        // keep toggling.
        binding.setOnClickListener {
            // For example, if the box is selected, a tap sets false on the item and the checkbox,
            // and the callback receives false.
            val isSelected = !binding.cellCheckBox.isSelected
            // The item is changed in place, so a later rebind of this position shows the new
            // selection.
            item.isSelected = isSelected
            binding.cellCheckBox.isSelected = isSelected
            onClickFacility(item.facility, binding.cellCheckBox.isSelected)
        }

        // The base class's binding runs last, after this row's content and listener are set.
        super.onBindViewHolder(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): VH {
        return VH(ItemFacilitySelectionBinding.inflate(parent.context.layoutInflater, parent, false))
    }

    internal inner class VH(
        val binding: ItemFacilitySelectionBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
