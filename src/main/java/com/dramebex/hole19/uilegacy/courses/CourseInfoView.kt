/*
 * Shows one course row: the layout is inflated into this frame when it is built, and setup fills
 * the name, hole count, synced label and selection mark from a CoursePickUi.
 */
package com.dramebex.hole19.uilegacy.courses

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ViewCourseInfoBinding
import com.dramebex.hole19.ui.courses.picker.CoursePickUi
import hole19.ui.extensions.inflater

class CourseInfoView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated with this view as parent, so the row's children exist before setup is called.
     */
    val binding = ViewCourseInfoBinding.inflate(inflater(), this)

    fun setup(courseInfo: CoursePickUi, selected: Boolean) {
        with(binding) {
            courseName.text = courseInfo.name
            courseInfoText.text = context.getString(R.string.round_numberHoles, courseInfo.holesCount)
            syncedLabelLayout.syncedLabel.isVisible = courseInfo.isSynced

            // Selection comes from the caller, not the course data, so setup must be called again
            // whenever it changes.
            selectedImage.isVisible = selected
        }
    }
}
