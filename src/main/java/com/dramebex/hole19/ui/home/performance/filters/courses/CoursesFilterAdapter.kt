/*
 * Shows each round in CoursesFilterData as a selectable course row with the course name and its
 * number of rounds. Row count and positions come straight from the rounds list, and the round
 * total is looked up in roundCount by that row's course public id. Tapping a row passes that
 * course's id and name to the OnCourseSelectedListener given at construction. Every row except the
 * last shows a divider.
 */
package com.dramebex.hole19.ui.home.performance.filters.courses

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.dramebex.hole19.R
import com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm

class CoursesFilterAdapter(
    private val coursesFilterData: CoursesFilterData,
    private val onCourseSelectedListener: OnCourseSelectedListener
) : RecyclerView.Adapter<CoursesFilterAdapter.VH>() {

    interface OnCourseSelectedListener {
        fun onCourseSelected(coursePublicId: String, courseName: String)
    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val context: Context = itemView.context
        val coursesText = itemView.findViewById<TextView>(R.id.filterCoursesText)
        val numberOfRoundsText = itemView.findViewById<TextView>(R.id.filterCoursesNumberOfRoundsText)
        val divider = itemView.findViewById<ImageView>(R.id.filterCoursesDivider)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // The position indexes rounds directly, so rows appear in the same order as the list.
        val round = coursesFilterData.rounds[position]

        holder.coursesText.text = round.courseName
        // The count is looked up by coursePublicId. For example, a map entry of 4 for that id is
        // formatted into the round_numberRounds template.
        holder.numberOfRoundsText.text = String.format(
            holder.context.getString(R.string.round_numberRounds),
            coursesFilterData.roundCount[round.coursePublicId]
        )
        holder.itemView.setOnClickListener {
            onCourseSelectedListener.onCourseSelected(round.coursePublicId!!, round.courseName)
        }

        // The last item has no divider below it
        holder.divider.isVisible = position < itemCount - 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(LayoutInflater.from(parent.context).inflate(R.layout.layout_filter_element, parent, false))

    override fun getItemCount(): Int = coursesFilterData.rounds.size
}
