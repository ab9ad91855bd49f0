/*
 * Drives the add-score screen of the handicap calculator: the user picks a facility, then a course
 * and a tee, enters a round date and an adjusted gross score, and the score is sent through
 * syncHcpScoreUseCase. Course picking goes through coursePickerUiDelegate, whose state and side
 * effects are re-exposed; setCourse then fetches that course's tees in the background into
 * courseData. A tee-field tap made while that fetch runs sets requestedTees, so the fetch shows
 * the tee list, or an error, when it ends. Each input change recomputes the score differential and
 * areFieldsValid.
 */
package com.dramebex.hole19.ui.handicapcalculator.score

import androidx.lifecycle.viewModelScope

import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.common.app.UniqueIdentifierProvider
import com.dramebex.hole19.domain.facilities.usecases.GetCourseScorecardUseCase
import com.dramebex.hole19.domain.rounds.models.NewHcpScoreData
import com.dramebex.hole19.domain.rounds.usecases.SyncHcpScoreUseCase
import com.dramebex.hole19.ui.courses.picker.CoursePickUi
import com.dramebex.hole19.ui.courses.picker.CoursePickerAction
import com.dramebex.hole19.ui.courses.picker.CoursePickerSideEffect
import com.dramebex.hole19.ui.courses.picker.CoursePickerUiDelegate
import com.dramebex.hole19.ui.courses.picker.CoursePickerUiState
import com.dramebex.hole19.ui.facilities.models.FacilityUi
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils

import dagger.hilt.android.lifecycle.HiltViewModel

import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.logging.Log

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class HandicapCalculatorAddScoreViewModel @Inject constructor(
    private val getCourseScorecardUseCase: GetCourseScorecardUseCase,
    private val syncHcpScoreUseCase: SyncHcpScoreUseCase,
    private val uniqueIdentifierProvider: UniqueIdentifierProvider,
    private val analyticsTracker: AnalyticsTracker,
    val coursePickerUiDelegate: CoursePickerUiDelegate,
) : SideEffectViewModel<HandicapCalculatorAddScoreSideEffect>() {

    /**
     * Set true only by addScore or by a tee-field tap during a tee fetch; both paths set it back
     * to false on success and on failure.
     */
    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    /**
     * True only when roundDate, selectedTee, scoreDifferential and adjustedGrossScore are all
     * non-null; recomputed by validateFields after each input change.
     */
    private val _areFieldsValid = MutableStateFlow(false)
    val areFieldsValid: Flow<Boolean> = _areFieldsValid.asStateFlow()

    val pickCourseUiState: StateFlow<CoursePickerUiState>
        get() = coursePickerUiDelegate.state
    val pickCourseSideEffects: SharedFlow<CoursePickerSideEffect>
        get() = coursePickerUiDelegate.sideEffects

    /**
     * Holds the facility from onFacilitySearched and the version id and tees from fetchCourseTees;
     * setCourse clears the latter two before each new fetch.
     */
    private var courseData = CourseData()

    /**
     * Marks a tee-field tap made during a fetch; the fetch's end, or its error handler, consumes
     * it and clears it.
     */
    private var requestedTees = false
    /**
     * True from the start of the fetch coroutine until it succeeds or its error handler runs.
     */
    @Volatile private var isFetchingCourseTees = false

    private var roundDate: Date? = null
    private var selectedTee: HandicapCalculatorTee? = null
    private var scoreDifferential: Float? = null
    private var adjustedGrossScore: Int? = null

    /**
     * A null facility is ignored. The facility is stored before the pick starts, so
     * onStartingTeeClick stops asking for a search even if the pick fails.
     */
    fun onFacilitySearched(facility: FacilityUi?) {
        facility?.let {
            courseData.apply {
                this.facility = it
            }
            viewModelScope.launch(FacilitySearchExceptionHandler(model = this)) {
                coursePickerUiDelegate.pick(
                    facilityId = it.publicId,
                    action = CoursePickerAction.None,
                )
            }
        }
    }

    fun setRoundDate(date: Date) {
        roundDate = date
        validateFields()
    }

    /**
     * A tap with no facility opens the search, a tap during a fetch is deferred, and otherwise the
     * cached tees are shown; tees are null before any course is set or after a failed fetch, which
     * gives the error.
     */
    fun onStartingTeeClick() {
        if (courseData.facility == null) {
            emitSideEffect(HandicapCalculatorAddScoreSideEffect.OpenSearchFacility)
            return
        }

        if (isFetchingCourseTees) {
            // Loading until the fetch ends, which sets it back to false.
            _isLoading.value = true
            emitSideEffect(HandicapCalculatorAddScoreSideEffect.TeesLoading)
            requestedTees = true
            return
        }

        courseData.tees
            ?.let { emitSideEffect(HandicapCalculatorAddScoreSideEffect.ShowCourseTees(it)) }
            ?: emitSideEffect(HandicapCalculatorAddScoreSideEffect.ShowCourseTeesError)
    }

    fun setTee(tee: HandicapCalculatorTee) {
        selectedTee = tee
        emitSideEffect(
            HandicapCalculatorAddScoreSideEffect.SetRatingAndSlope(
                courseRating = tee.courseRating,
                slopeRating = tee.slopeRating,
            )
        )
        // The differential is computed before validation, so validateFields sees the value for the
        // new tee.
        calculateScoreDifferential()
        validateFields()
    }

    fun onAdjustedGrossScoreInput(adjustedScoreString: String) {
        // Empty text returns early and keeps the previous score and differential.
        if (adjustedScoreString.isEmpty())
            return
        adjustedGrossScore = adjustedScoreString.toInt()
        calculateScoreDifferential()
        validateFields()
    }

    /**
     * On failure errorHandler clears isLoading and shows the message; on success Finish is emitted
     * whatever syncHcpScoreUseCase returned, and only the analytics event depends on its result.
     */
    fun addScore() {
        val errorHandler = AddScoreExceptionHandler(
            onError = {
                Log.e(it)
                _isLoading.value = false
                emitSideEffect(HandicapCalculatorAddScoreSideEffect.ShowError(it.message))
            },
            model = this,
        )
        viewModelScope.launch(errorHandler) {
            _isLoading.value = true
            // A field left null makes buildRoundData throw, and that failure lands in errorHandler
            // as ShowError.
            val scoreData = buildRoundData()
            val success = syncHcpScoreUseCase(scoreData)

            if(success) {
                analyticsTracker.track(AnalyticsEvent.HcpCalcAddedScore)
            }

            _isLoading.value = false
            emitSideEffect(HandicapCalculatorAddScoreSideEffect.Finish)
        }
    }

    private fun fetchCourseTees(coursePublicId: String) {
        val errorHandler = FetchCourseTeesExceptionHandler(
            onError = {
                isFetchingCourseTees = false
                _isLoading.value = false
                if (requestedTees) {
                    requestedTees = false
                    emitSideEffect(HandicapCalculatorAddScoreSideEffect.ShowCourseTeesError)
                }
            },
            model = this,
        )

        viewModelScope.launch(errorHandler) {
            isFetchingCourseTees = true
            // The pair's first value gives the tees and courseVersionId; its second value is
            // passed unchanged into every HandicapCalculatorTee.
            val scorecard = getCourseScorecardUseCase(coursePublicId)
            val teeList = scorecard.first.tees.map {
                HandicapCalculatorTee(
                    it.name,
                    it.slopeRating,
                    it.courseRating,
                    it.distance,
                    scorecard.second
                )
            }
            courseData.apply {
                courseVersionId = scorecard.first.courseVersionId
                tees = teeList
            }

            // A tap that arrived during the fetch now gets the tee list it was waiting for.
            if (requestedTees) {
                requestedTees = false
                emitSideEffect(HandicapCalculatorAddScoreSideEffect.ShowCourseTees(teeList))
            }
            isFetchingCourseTees = false
            _isLoading.value = false
        }
    }

    /**
     * Each missing input returns early and leaves scoreDifferential at its previous value;
     * otherwise the result is stored and sent to the UI. The tee's courseRating is passed as
     * handicapIndex.
     */
    private fun calculateScoreDifferential() {
        scoreDifferential = GolfUtils.calculateScoreDifferential(
            slopeRating = selectedTee?.slopeRating ?: return,
            handicapIndex = selectedTee?.courseRating ?: return,
            fixedTotalStrokes = adjustedGrossScore ?: return,
        ).also { emitSideEffect(HandicapCalculatorAddScoreSideEffect.SetScoreDifferential(it)) }
    }

    private fun validateFields() {
        _areFieldsValid.value =
            roundDate != null &&
            selectedTee != null &&
            scoreDifferential != null &&
            adjustedGrossScore != null
    }

    /**
     * Clearing the tee and course data first makes areFieldsValid false and makes a tap before the
     * new fetch starts show ShowCourseTeesError.
     */
    fun setCourse(course: CoursePickUi) {
        selectedTee = null
        courseData.apply {
            courseVersionId = null
            tees = null
        }
        validateFields()
        emitSideEffect(HandicapCalculatorAddScoreSideEffect.ResetTeeField)
        emitSideEffect(HandicapCalculatorAddScoreSideEffect.SetCourseName(course.fullName))
        fetchCourseTees(course.publicId)
    }

    /**
     * Every field is force-unwrapped; courseVersionId stays null until a tee fetch succeeds, so a
     * call before that throws.
     */
    private fun buildRoundData(): NewHcpScoreData {
        return NewHcpScoreData(
            creationToken = uniqueIdentifierProvider.generate(),
            courseVersionId = courseData.courseVersionId!!,
            roundDate = roundDate!!,
            teeName = selectedTee!!.name,
            scoreDifferential = scoreDifferential!!,
            adjustedGrossScore = adjustedGrossScore!!,
        )
    }

    /**
     * Mutable holder shared by the facility, course and tee steps; fields start null and are
     * filled as each step finishes.
     */
    class CourseData {
        var facility: FacilityUi? = null
        var courseVersionId: Long? = null
        var tees: List<HandicapCalculatorTee>? = null
    }
}
