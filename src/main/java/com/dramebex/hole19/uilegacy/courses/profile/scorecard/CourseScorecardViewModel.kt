/*
 * Loads a course's scorecard for the id held in saved state and shows one tee at a time. Loading
 * starts in init and again on refresh, fills the tee list and publishes the first tee with its
 * distance unit. changeTee swaps the published tee by index, and teeNames lists the loaded tees
 * for a picker. Failures are logged and sent as an error side effect that says whether the cause
 * was a lost connection.
 */
package com.dramebex.hole19.uilegacy.courses.profile.scorecard

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.domain.exceptions.NoConnectionException
import com.dramebex.hole19.domain.facilities.usecases.GetCourseScorecardUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.core.extensions.capitalize
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CourseScorecardViewModel @Inject constructor(
    private val getCourseScorecardUseCase: GetCourseScorecardUseCase,
    savedStateHandle: SavedStateHandle,
) : SideEffectViewModel<CourseProfileScorecardSideEffect>() {

    private val _scorecardData = MutableStateFlow<ScorecardData?>(null)
    /**
     * Starts as null, so collectors receive nothing until the first load completes.
     */
    val scorecardData : Flow<ScorecardData> = _scorecardData.asStateFlow().filterNotNull()

    private var tees: List<CourseProfileScorecardTeeUi> = emptyList()

    private val coursePublicId = CourseScorecardActivity.getCoursePublicId(savedStateHandle)

    init {
        getScorecardSubscription()
    }

    fun changeTee(position: Int) {
        // Does nothing while no scorecard is published; position must index into tees, which stays
        // empty until a load succeeds.
        _scorecardData.update { sd -> sd?.copy(data = tees[position]) }
    }

    fun getScorecardSubscription() {
        fun onError(e: Throwable) {
            // update our UI
            emitSideEffect(CourseProfileScorecardSideEffect.ShowError(e is NoConnectionException))
        }

        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Log.e(throwable)
            viewModelScope.launch { onError(throwable) }
        }

        viewModelScope.launch(exceptionHandler) {
            getCourseScorecardUseCase.invoke(coursePublicId).let { (data, units) ->
                tees = data.tees
                Log.d("got scorecard data")
                // An empty tee list makes index 0 throw, and that reaches the exception handler.
                _scorecardData.value = ScorecardData(data.tees[0], units)
            }
        }

    }

    fun onRefresh() {
        getScorecardSubscription()
    }

    fun teeNames(): List<String> = tees.map { it.name.capitalize() }
}
