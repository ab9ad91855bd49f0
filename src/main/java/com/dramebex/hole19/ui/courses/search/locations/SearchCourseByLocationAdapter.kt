/*
 * Shows location names in a RecyclerView list. setItems replaces the whole list and redraws every
 * row. Tapping a row passes that row's location and position to the constructor callback.
 */
package com.dramebex.hole19.ui.courses.search.locations

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.databinding.ElemSearchLocationBinding
import hole19.ui.extensions.inflater

class SearchCourseByLocationAdapter(
	private val onClickLocation: (SearchLocationUi, Int) -> Unit
) : RecyclerView.Adapter<SearchCourseByLocationAdapter.VH>() {

	/**
	 * The adapter's own list. setItems copies the caller's elements into it, so later changes to
	 * the caller's list don't show until setItems runs again.
	 */
	private val items = mutableListOf<SearchLocationUi>()

	override fun getItemCount(): Int = items.size

	fun setItems(items: List<SearchLocationUi>) {
		this.items.clear()
		this.items.addAll(items)
		// Every row is redrawn because the list is replaced as a whole, not diffed.
		notifyDataSetChanged()
	}

	override fun onBindViewHolder(holder: VH, position: Int) {
		val ui = items.get(position)
		with(holder.binding) {
			searchLocationItem.apply {
				setCellText(ui.name)
				setOnClickListener { onClickLocation(ui, position) }
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
		val binding = ElemSearchLocationBinding.inflate(parent.inflater(), parent, false)
		return VH(binding)
	}

	inner class VH(val binding: ElemSearchLocationBinding) : RecyclerView.ViewHolder(binding.rootView)

}
