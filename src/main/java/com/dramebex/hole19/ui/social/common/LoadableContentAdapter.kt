/*
 * Keeps items in a mutable ArrayList and calls notifyDataSetChanged after every mutation, so each
 * change redraws the whole list. Subclasses supply view holders and binding.
 */
package com.dramebex.hole19.ui.social.common

import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList

@Deprecated("Use H19RecyclerViewAdapter instead")
abstract class LoadableContentAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	var elements: ArrayList<T> = ArrayList()

	fun add(element: T) {
		elements.add(element)
		notifyDataSetChanged()
	}

	fun addAll(elements: List<T>) {
		this.elements.addAll(elements)
		notifyDataSetChanged()
	}

	/**
	 * Runs the caller's change, then refreshes all rows, so edits made to elements inside it are
	 * shown.
	 */
	fun applyChange(function: () -> Unit) {
		function.invoke()
		notifyDataSetChanged()
	}

	fun clear() {
		elements.clear()
		notifyDataSetChanged()
	}

	override fun getItemCount(): Int {
		return elements.size
	}

	fun remove(element: T) {
		// Removes only the first equal element; an absent element still triggers a full refresh.
		elements.remove(element)
		notifyDataSetChanged()
	}
}
