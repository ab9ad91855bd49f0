/*
 * Adapter for the course discovery list, where every item is drawn by CourseAdapterDelegate. Its
 * item list is created once and is always replaced in place.
 */
package com.dramebex.hole19.uilegacy.courses.discovery

import android.content.Context
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.dramebex.hole19.analytics.CourseProfileSource
import com.dramebex.hole19.uilegacy.courses.CourseProfileItemView
import com.dramebex.hole19.uilegacy.courses.discovery.ui.CourseAdapter
import hole19.sharedLegacy.GenericAdapterItem

class CourseDiscoveryAdapter(
    val context: Context,
    val sourceScreen: CourseProfileSource,
    val onClick: CourseProfileItemView.OnCourseClickListener? = null
) : CourseAdapter, ListDelegationAdapter<List<GenericAdapterItem>>() {

    init {
        delegatesManager.addDelegate(CourseAdapterDelegate(context, sourceScreen, onClick))
        // Starting with a mutable ArrayList is what lets setCourses cast items to MutableList.
        // Without this call, items would be unset and that cast would fail.
        setItems(ArrayList())
    }

    override fun setCourses(courses: List<GenericAdapterItem>) {
        // The list is cleared and refilled without any diffing, so notifyDataSetChanged redraws
        // every row.
        val items = this.items as MutableList<GenericAdapterItem>
        items.clear()
        items.addAll(courses)
        notifyDataSetChanged()
    }
}
