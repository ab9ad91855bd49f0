/*
 * Sends a course rating to the facilities repository, then records an analytics event and tells
 * the UI the outcome as a side effect. setCourseData must run before rateCourse, since tracking
 * reads the three lateinit fields. If a field is unset, tracking throws after the rating was
 * already saved. Any such failure is logged and shown as ShowError.
 */
package com.dramebex.hole19.uilegacy.courses.rating

import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.CourseReviewSource
import com.dramebex.hole19.data.repository.courses.FacilitiesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.logging.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class CourseRatingViewModel @Inject constructor(
    private val facilitiesRepository: FacilitiesRepository,
    private val analyticsTracker: AnalyticsTracker,
) : SideEffectViewModel<CourseRatingSideEffect>() {

    private lateinit var facilityId: String
    private lateinit var facilityName: String
    private lateinit var fromScreen: CourseReviewSource

    fun rateCourse(data: CourseRatingData) {
        // The handler's lambda is not a suspend context, so the error is emitted from a new
        // coroutine.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
            Log.e(exception)
            viewModelScope.launch {
                emitSideEffect(CourseRatingSideEffect.ShowError.INSTANCE)
            }
        }
        viewModelScope.launch(coroutineExceptionHandler) {
            facilitiesRepository.rateCourse(data)
            // A null description is tracked as an empty string.
            trackAnalytics(data.rating, data.description ?: "")
            // Reached only if both saving and tracking succeed.
            emitSideEffect(CourseRatingSideEffect.OnCourseRated.INSTANCE)
        }
    }

    fun setCourseData(facilityId: String, facilityName: String, fromScreen: CourseReviewSource) {
        this.facilityId = facilityId
        this.facilityName = facilityName
        this.fromScreen = fromScreen
    }

    private fun trackAnalytics(rating: Int, description: String) {
        analyticsTracker.track(AnalyticsEvent.CpRateReviewSubmitted(facilityId, facilityName, rating, description, fromScreen))
    }
}
