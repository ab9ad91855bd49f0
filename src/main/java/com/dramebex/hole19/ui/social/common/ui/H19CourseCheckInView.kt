/*
 * A frame layout that inflates the course check-in layout into itself. setData copies a post's
 * course name and location into its text fields and loads the course avatar image.
 */
package com.dramebex.hole19.ui.social.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dramebex.hole19.R
import com.dramebex.hole19.common.extensions.loadUrl
import com.dramebex.hole19.databinding.LayoutCourseCheckInBinding
import com.dramebex.hole19.ui.rounds.summary.GPSOnlyPostData

class H19CourseCheckInView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private val binding = LayoutCourseCheckInBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(data: GPSOnlyPostData) {
        binding.checkInCourse.text = data.courseName
        binding.checkInCourseLocation.text = data.courseLocation
        // The placeholder drawable is passed to the image loader together with the avatar URL.
        binding.checkInCourseAvatar.loadUrl(
            data.courseAvatarUrl,
            R.drawable.course_photo_placeholder
        )
    }
}
