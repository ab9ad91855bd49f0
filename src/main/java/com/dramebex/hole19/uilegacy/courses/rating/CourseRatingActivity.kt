/*
 * Shows a card where the user sets a star rating and review text for a facility, then returns them
 * to the caller. The caller builds the launch intent with buildStartIntent, and the getters read
 * those extras back. setupView fills in the views and hands the facility data to the view model.
 * Submit sends a CourseRatingData to the view model, and the screen waits for its side effects:
 * OnCourseRated calls close, which returns RESULT_OK with the on-screen values, while ShowError
 * shows a snackbar and keeps the screen open. Cancel returns RESULT_CANCELED with no extras.
 */
package com.dramebex.hole19.uilegacy.courses.rating

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.activity.viewModels
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.CourseReviewSource
import com.dramebex.hole19.common.util.SnackbarUtils
import com.dramebex.hole19.databinding.RateCourseCardBinding
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.setSystemBarsTheme
import hole19.core.utils.DateUtils
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CourseRatingActivity :
    Hilt_CourseRatingActivity<RateCourseCardBinding>() {

    val viewModel by viewModels<CourseRatingViewModel>()

    override fun inflateViewBinding(inflater: LayoutInflater) =
        RateCourseCardBinding.inflate(inflater)

    /**
     * Each getter reads the intent on every access, and the !! throws when an extra is missing, so
     * the intent must come from buildStartIntent.
     */
    val courseIdentityName
        get() = intent.getStringExtra(EXTRA_COURSE_RATING_FACILITY_NAME)!!

    /**
     * Falls back to 0 when absent, which hides the review box below.
     */
    val courseRating
        get() = intent.getIntExtra(EXTRA_COURSE_RATING_RATING, 0)

    val courseReview
        get() = intent.getStringExtra(EXTRA_COURSE_RATING_REVIEW)!!

    val facilityId
        get() = intent.getStringExtra(EXTRA_COURSE_RATING_FACILITY_ID)!!

    /**
     * buildStartIntent stores the enum's name, and valueOf throws for any string that matches no
     * CourseReviewSource constant.
     */
    val fromScreen
        get() = CourseReviewSource.valueOf(intent.getStringExtra(EXTRA_COURSE_RATING_FROM_SCREEN)!!)

    /**
     * The result carries what is on screen at this moment, for example rating 4 plus the edited
     * text, not values from the view model.
     */
    fun close() {
        Intent().apply {
            putExtra(EXTRA_COURSE_RATING_RATING, binding.ratingBar.progress)
            putExtra(EXTRA_COURSE_RATING_REVIEW, binding.descriptionEt.text.toString())
            setResult(RESULT_OK, this)
            finish()
        }
    }

    private fun setupView() {
        // Must run before submit can be tapped, so the view model knows which facility and source
        // are being rated.
        viewModel.setCourseData(facilityId, courseIdentityName, fromScreen)

        binding.courseNameTv.text = courseIdentityName

        binding.ratingBar.progress = courseRating
        binding.ratingGratitude.text = getString(R.string.courseProfile_rateHelper)

        binding.descriptionEt.run {
            setText(courseReview)
            // Puts the cursor after the last character of the prefilled review, so typing
            // continues the text.
            if (courseReview.isNotBlank()) {
                setSelection(courseReview.length)
            }
        }

        // Matches the listener below: a stored rating of 0 starts with the review box hidden.
        binding.descriptionContainer.visibility =
            if (courseRating != 0) View.VISIBLE else View.GONE

        binding.ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            when {
                // Any positive rating shows and focuses the box, and dropping back to 0 hides it
                // again. Nothing here clears the text, so submit still sends whatever was typed.
                rating > 0 -> {
                    binding.descriptionContainer.toVisible()
                    binding.descriptionEt.requestFocus()
                    binding.ratingGratitude.text = getString(R.string.general_thanks)
                }
                else -> {
                    binding.descriptionContainer.toGone()
                    binding.ratingGratitude.text = getString(R.string.courseProfile_rateHelper)
                }
            }
        }

        binding.cancelButton.setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }

        binding.submitButton.setOnClickListener {
            // The screen stays open until the view model answers through sideEffects.
            viewModel.rateCourse(
                CourseRatingData(
                    facilityId = facilityId,
                    rating = binding.ratingBar.progress,
                    description = binding.descriptionEt.text.toString(),
                    date = DateUtils.now()
                )
            )
        }


        // Uses the top system-bar inset as the top padding of infoContainer and keeps the other
        // three paddings.
        onSystemBarsInsets { insets ->
            binding.infoContainer.setPadding(
                binding.infoContainer.paddingLeft,
                insets.top,
                binding.infoContainer.paddingRight,
                binding.infoContainer.paddingBottom
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSystemBarsTheme(isLightStatusBar = true)

        setupView()

        val sideEffects = viewModel.sideEffects

        lifecycleScope.launch {
            // Collects while the activity is at least CREATED. collectLatest cancels an unfinished
            // handler when a newer effect arrives.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                sideEffects.collectLatest { sideEffect ->
                    when (sideEffect) {
                        is CourseRatingSideEffect.OnCourseRated -> close()
                        is CourseRatingSideEffect.ShowError -> {
                            // Shows the same offline message for every error and leaves the form
                            // as it is, so the user can submit again.
                            SnackbarUtils.shortShow(binding.root, R.string.general_connectionOfflineMessage)
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val EXTRA_COURSE_RATING_FACILITY_ID = "extra_courseRating_facilityId"
        const val EXTRA_COURSE_RATING_FACILITY_NAME = "extra_courseRating_facilityName"
        const val EXTRA_COURSE_RATING_RATING = "extra_courseRating_rating"
        const val EXTRA_COURSE_RATING_REVIEW = "extra_courseRating_review"
        const val EXTRA_COURSE_RATING_FROM_SCREEN = "extra_courseRating_fromScreen"

        /**
         * Puts in all five extras that the getters require, with fromScreen sent as its enum name
         * so valueOf can read it back.
         */
        fun buildStartIntent(
            context: Context,
            facilityId: String,
            facilityName: String,
            courseRating: Int,
            courseReview: String,
            fromScreen: CourseReviewSource
        ) = Intent(context, CourseRatingActivity::class.java).putExtras(
            bundleOf(
                EXTRA_COURSE_RATING_FACILITY_ID to facilityId,
                EXTRA_COURSE_RATING_FACILITY_NAME to facilityName,
                EXTRA_COURSE_RATING_RATING to courseRating,
                EXTRA_COURSE_RATING_REVIEW to courseReview,
                EXTRA_COURSE_RATING_FROM_SCREEN to fromScreen.name
            )
        )
    }
}
