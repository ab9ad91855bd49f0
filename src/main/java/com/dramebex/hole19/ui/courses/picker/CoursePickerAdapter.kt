/*
 * Shows CoursePickUi items in a RecyclerView, one CourseInfoView per row, and marks the row whose
 * publicId equals the selected id. setCourses replaces the list and the selection together, and
 * binding reads both. Tapping a row passes its course to the click callback given at construction.
 */
package com.dramebex.hole19.ui.courses.picker

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.uilegacy.courses.CourseInfoView

class CoursePickerAdapter(
    private val context: Context,
    private val onCourseClickListener: (CoursePickUi) -> Unit,
) : RecyclerView.Adapter<CoursePickerAdapter.ViewHolder>() {

    /**
     * Null marks no row, because a non-null publicId never equals null.
     */
    private var selectedCourseId: String? = null
    private var courses: List<CoursePickUi> = emptyList()

    override fun getItemCount(): Int {
        return courses.size
    }

    fun setCourses(courses: List<CoursePickUi>, selectedCourseId: String?) {
        this.selectedCourseId = selectedCourseId
        this.courses = courses
        // Every row is rebound, because no difference between the old and new lists is computed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val courseInfoView = holder.itemView as CourseInfoView
        val course = courses[position]
        courseInfoView.setup(course, course.publicId == selectedCourseId)
        courseInfoView.setOnClickListener { onCourseClickListener(course) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(CourseInfoView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        })
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
