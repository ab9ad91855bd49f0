/*
 * Loads one course's leaderboards from the facilities repository and exposes them as a flow.
 * Failures are turned into a ShowError side effect. Both construction and refresh go through
 * updateCourseProfile, which launches a load in viewModelScope. The load writes into a private
 * state flow. An attached exception handler logs any failure and emits the error side effect.
 */
package com.dramebex.hole19.uilegacy.courses.profile.leaderboard

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.dramebex.hole19.data.repository.courses.FacilitiesRepository
import com.dramebex.hole19.domain.courses.models.CourseLeaderboards
import com.dramebex.hole19.domain.exceptions.NoConnectionException

import dagger.hilt.android.lifecycle.HiltViewModel

import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.logging.Log

import javax.inject.Inject

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CourseLeaderboardViewModel @Inject constructor(
    private val facilitiesRepository: FacilitiesRepository,
    savedStateHandle: SavedStateHandle,
) : SideEffectViewModel<CourseLeaderboardSideEffect>() {

    /**
     * Null means nothing has loaded yet. The filterNotNull below hides it, so collectors get no
     * value until the first successful load.
     */
    private val _leaderboards: MutableStateFlow<CourseLeaderboards?> = MutableStateFlow(null)
    val leaderboards: Flow<CourseLeaderboards> = _leaderboards.asStateFlow()
        .filterNotNull()

    /**
     * Read once at construction from the saved state; every load uses this id.
     */
    private val coursePublicId: String = CourseLeaderboardActivity.getCoursePublicId(savedStateHandle)

    init {
        updateCourseProfile()
    }

    fun refresh() {
        updateCourseProfile()
    }

    fun updateCourseProfile() {
        // The flag is true only for NoConnectionException, so the UI can tell an offline failure
        // from any other.
        val onError: suspend (Throwable) -> Unit = { error ->
            val isNoConnection = error is NoConnectionException
            emitSideEffect(CourseLeaderboardSideEffect.ShowError(isNoConnection))
        }
        // Logs the failure, then reports it to the UI from a new coroutine
        val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                Log.e(exception)
                // handleException is not a suspend function, while onError is a suspend lambda, so
                // it needs a coroutine to run in.
                viewModelScope.launch {
                    onError(exception)
                }
            }
        }
        // Each call starts its own coroutine and earlier loads are not cancelled, so whichever
        // finishes last sets the value.
        viewModelScope.launch(exceptionHandler) {
            // If the repository call throws, update never assigns and the previously shown
            // leaderboards stay.
            _leaderboards.update { facilitiesRepository.getCourseLeaderboards(coursePublicId) }
        }
    }
}
