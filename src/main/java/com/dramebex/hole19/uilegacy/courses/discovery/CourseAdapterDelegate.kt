/*
 * Lets a delegating RecyclerView adapter display course entries. Any CourseItem gets a freshly
 * built CourseProfileItemView, which is then bound with the item's facility model, the source
 * screen and the optional click listener.
 */
package com.dramebex.hole19.uilegacy.courses.discovery

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.dramebex.hole19.analytics.CourseProfileSource
import com.dramebex.hole19.uilegacy.courses.CourseProfileItemView
import hole19.sharedLegacy.GenericAdapterItem

class CourseAdapterDelegate(
    val context: Context,
    val sourceScreen: CourseProfileSource,
    val onClick: CourseProfileItemView.OnCourseClickListener? = null
) :
    AbsListItemAdapterDelegate<CourseItem, GenericAdapterItem, CourseAdapterDelegate.ViewHolder>() {

    /**
     * Claims every CourseItem; other GenericAdapterItem types are left for other delegates
     * registered with the same manager.
     */
    override fun isForViewType(item: GenericAdapterItem, items: MutableList<GenericAdapterItem>, position: Int): Boolean {
        return item is CourseItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(CourseProfileItemView(context))
    }

    /**
     * Payloads are ignored, so every bind redraws the whole view. The cast holds because
     * onCreateViewHolder always builds a CourseProfileItemView.
     */
    override fun onBindViewHolder(
        course: CourseItem,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        (viewHolder.itemView as CourseProfileItemView).bind(course.facilityProfileUiModel, sourceScreen, onClick)
    }

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)
}
