/*
 * Renders the in/out summary row of a course scorecard inside a delegate-based RecyclerView
 * adapter. isForViewType claims only items that are CourseProfileScorecardInOutViewModel.
 * onCreateViewHolder inflates the row binding into a ViewHolder that keeps it, and
 * onBindViewHolder writes the item's distance, par and hole set into that binding.
 */
package com.dramebex.hole19.uilegacy.courses.profile.scorecard

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.dramebex.hole19.databinding.ElemCourseScorecardInOutBinding
import hole19.sharedLegacy.GenericAdapterItem
import hole19.ui.extensions.inflater

class CourseScorecardInOutAdapterDelegate : AbsListItemAdapterDelegate<
        CourseProfileScorecardInOutViewModel,
        GenericAdapterItem,
        CourseScorecardInOutAdapterDelegate.ViewHolder
        >() {

    override fun isForViewType(
        item: GenericAdapterItem,
        items: MutableList<GenericAdapterItem>,
        position: Int
    ) = item is CourseProfileScorecardInOutViewModel

    override fun onBindViewHolder(
        item: CourseProfileScorecardInOutViewModel,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        val binding: ElemCourseScorecardInOutBinding = viewHolder.binding
        // Distance and par are shown in their plain toString form, with no unit or formatting.
        binding.totalDistance.text = item.distanceValue.toString()
        binding.totalPar.text = item.parValue.toString()
        binding.Out.text = item.holeSet
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {

        val parentView = parent.inflater()
        // Passing the parent with false gives the row its layout params, but leaves attaching it
        // to RecyclerView.
        val binding = ElemCourseScorecardInOutBinding.inflate(parentView, parent, false)

        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ElemCourseScorecardInOutBinding) : RecyclerView.ViewHolder(binding.rootView)
}
