/*
 * Submits a course rating for the facility read from saved state and reports progress to the UI as
 * a StateFlow that moves from Initial to Loading, then Success or Error. Analytics are sent
 * alongside: an open event when the view model is created and a submitted event on each rating,
 * both only when a round id is present. Each analytics send first loads the round's analytics
 * info. All failures are logged by one shared handler, but only a failed rating changes the UI
 * state.
 */
package com.dramebex.hole19.ui.home.coursereview

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.CourseReviewSource
import com.dramebex.hole19.data.repository.courses.FacilitiesRepository
import com.dramebex.hole19.domain.analytics.round.GetRoundAnalyticsInfoUseCase
import com.dramebex.hole19.uilegacy.courses.rating.CourseRatingData
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AddCourseReviewViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val facilitiesRepository: FacilitiesRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val getRoundAnalyticsInfoUseCase: GetRoundAnalyticsInfoUseCase,
) : BaseViewModel() {

    private val facilityId: String = AddCourseReviewDialogFragment.getFacilityId(savedStateHandle)
    /**
     * A null round id turns off all analytics tracking in trackCourseReview.
     */
    private val roundId: Long? = AddCourseReviewDialogFragment.getRoundId(savedStateHandle)
    private val fromScreen: CourseReviewSource = AddCourseReviewDialogFragment.getFromScreen(savedStateHandle)

    /**
     * Holds only the latest state, so a collector that subscribes late sees just the most recent
     * result.
     */
    private val _onCourseRateResult = MutableStateFlow<AddCourseReviewUiState>(AddCourseReviewUiState.Initial)
    val onCourseRateResult: StateFlow<AddCourseReviewUiState> = _onCourseRateResult.asStateFlow()

    init {
        // Called with no rating, so this sends the open event.
        trackCourseReview()
    }

    fun rateCourse(rating: Int, description: String) {
        // Tracking runs in its own coroutine, so the submitted event is sent whether or not the
        // rating later succeeds.
        trackCourseReview(rating, description)

        // If rateCourse throws, the handler logs the error and sets Error, and Success is never
        // set.
        viewModelScope.launch(exceptionHandler { _onCourseRateResult.value = AddCourseReviewUiState.Error }) {
            _onCourseRateResult.value = AddCourseReviewUiState.Loading

            val data = CourseRatingData(
                facilityId,
                rating,
                description,
                Date()
            )
            facilitiesRepository.rateCourse(data)

            _onCourseRateResult.value = AddCourseReviewUiState.Success
        }
    }

    /**
     * A null rating selects the open event, and any other rating selects the submitted event. For
     * example, rateCourse(4, "nice") sends CpRateReviewSubmitted with rating 4.
     */
    fun trackCourseReview(rating: Int? = null, description: String? = null) {
        if (roundId == null) {
            return
        }

        // With no error callback, any analytics failure is only logged.
        viewModelScope.launch(exceptionHandler(null)) {
            val info = getRoundAnalyticsInfoUseCase.invoke(roundId)
            val event = if (rating == null) {
                AnalyticsEvent.RoundCourseReviewOpen(
                    roundId = roundId,
                    roundToken = info.roundAnalytics.postCreationToken,
                    courseId = facilityId,
                    courseName = info.courseAnalytics.courseName,
                    playedRounds = info.playedRounds
                )
            } else {
                AnalyticsEvent.CpRateReviewSubmitted(
                    courseId = facilityId,
                    courseName = info.courseAnalytics.courseName,
                    rating = rating,
                    ratingNote = description.orEmpty(),
                    fromScreen = fromScreen,
                )
            }
            analyticsTracker.track(event)
        }
    }

    // Logs the failure and, if given, runs the error callback in a new coroutine.
    private fun exceptionHandler(onError: (suspend (Throwable) -> Unit)?) =
        CoroutineExceptionHandler { _, e ->
            Log.e(e)
            if (onError != null) {
                viewModelScope.launch { onError(e) }
            }
        }
}
