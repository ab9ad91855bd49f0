/*
 * An adapter delegate that takes the hole rows out of a mixed GenericAdapterItem list and draws
 * each one from the tee row layout. The hole number, distance, par and stroke index are written
 * into the row as text.
 */
package com.dramebex.hole19.uilegacy.courses.profile.scorecard

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.dramebex.hole19.databinding.ElemCourseScorecardTeeBinding
import hole19.sharedLegacy.GenericAdapterItem
import hole19.ui.extensions.inflater

class CourseScorecardHoleAdapterDelegate :
    AbsListItemAdapterDelegate<CourseProfileScorecardHoleViewModel, GenericAdapterItem, CourseScorecardHoleAdapterDelegate.ViewHolder>() {

    public var items: List<CourseProfileScorecardHoleViewModel> = arrayListOf()

    /**
     * Returning true routes this item to this delegate, and the base class then passes it to
     * onBindViewHolder typed as a hole view model.
     */
    override fun isForViewType(
        item: GenericAdapterItem,
        items: MutableList<GenericAdapterItem>,
        position: Int
    ): Boolean = item is CourseProfileScorecardHoleViewModel

    /**
     * Payloads are ignored, so every bind rewrites all four fields.
     */
    override fun onBindViewHolder(
        item: CourseProfileScorecardHoleViewModel,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.binding.run {
            // String templates turn each value into its text form before it is set on the view.
            holeValue.text = "${item.sequence}"
            distValue.text = "${item.distance}"
            parValue.text = "${item.par}"
            siValue.text = "${item.strokeIndex}"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = ElemCourseScorecardTeeBinding.inflate(parent.inflater(), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ElemCourseScorecardTeeBinding) :
        RecyclerView.ViewHolder(binding.rootView)
}
