/*
 * Shows one course card with its name, location, rating, follow button, optional distance and
 * photo. The host calls bind to fill the card. Attaching the view to a window links it to its
 * presenter and starts it, which loads the account's distance unit and passes it back through
 * setDistanceUnit. Detaching stops the presenter. A tap on the info area goes to the caller's
 * listener if one was given, and otherwise opens the course profile screen.
 */
package com.dramebex.hole19.uilegacy.courses

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.CourseProfileSource
import com.dramebex.hole19.common.app.AppNavigator
import com.dramebex.hole19.common.extensions.loadUrl
import com.dramebex.hole19.databinding.ElemCourseDiscoveryBinding
import com.dramebex.hole19.ui.facilities.models.FacilityProfileUi
import dagger.hilt.android.AndroidEntryPoint
import hole19.shared.domain.models.Distance
import hole19.sharedLegacy.domain.models.DistanceUnit
import javax.inject.Inject

@AndroidEntryPoint
class CourseProfileItemView constructor (context: Context, attrs: AttributeSet? = null) : Hilt_CourseProfileItemView(context, attrs), CourseProfileItemViewPresenter.View {

    private val binding = ElemCourseDiscoveryBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Metric until the presenter reports the account's setting after the view is attached.
     */
    private var distanceUnit: DistanceUnit = DistanceUnit.METRIC

    private var distance: Distance? = null

    @Inject
    lateinit var presenter: CourseProfileItemViewPresenter

    init {
        // Fills the parent's width and wraps its height, even when the view is created in code
        // without layout params.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    private fun setupDistance(distance: Distance?) {
        this.distance = distance
        binding.separator.visibility = if (distance == null) GONE else VISIBLE
        binding.distanceValue.visibility = if (distance == null) GONE else VISIBLE
        // A null distance hides both the separator and the value and clears the text, so a reused
        // card shows no old distance.
        binding.distanceValue.text = distance?.copy(distanceUnit = distanceUnit)?.formattedInBigUnit(resources) ?: ""
    }

    fun bind(course: FacilityProfileUi, sourceScreen: CourseProfileSource, onClickListener: OnCourseClickListener? = null) {
        binding.courseName.text = course.name
        binding.courseLocation.text = course.locationName
        binding.courseRate.setRating(course.avgRating)
        binding.followButton.setup(course)
        // The button does not take taps itself. Taps on its larger container are forwarded to
        // onButtonClick instead.
        binding.followButton.isClickable = false

        binding.followButtonContainer.setOnClickListener {
            binding.followButton.onButtonClick()
        }

        setupDistance(course.distance)

        // Uses the first image when the list has any. With images [a, b] the URL is a, and with no
        // images it falls back to avatarUrl.
        val url = if (course.images.isEmpty()) course.avatarUrl else course.images.firstOrNull()
        binding.coursePhoto.loadUrl(url, R.drawable.course_photo_placeholder)

        binding.infoContainer.setOnClickListener {
            // A supplied listener replaces the default navigation completely.
            if (onClickListener != null) {
                onClickListener.onClick(course)
            } else {
                AppNavigator(context).startCourseProfileActivity(course, sourceScreen)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The view is assigned before start because the launched coroutine calls back into it.
        presenter.view = this
        presenter.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.stop()
    }

    interface OnCourseClickListener {
        fun onClick(model: FacilityProfileUi)
    }

    override fun setDistanceUnit(distanceUnit: DistanceUnit) {
        this.distanceUnit = distanceUnit
        setupDistance(distance)
    }
}
