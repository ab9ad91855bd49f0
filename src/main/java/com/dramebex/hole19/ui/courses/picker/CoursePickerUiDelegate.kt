/*
 * Drives course selection for a facility: it holds a loading/idle state flow and a stream of
 * one-off side effects (errors, opening a picker, a direct pick) for the screen to collect. pick
 * builds the course list, fetching the facility when none is given, then either asks the user to
 * choose or picks directly; getCourseVersion looks up a course's registered version id. Both
 * methods set Loading first and return to Initial on every exit path. Side effects use a shared
 * flow with no replay, so only collectors active at emission receive them.
 */
package com.dramebex.hole19.ui.courses.picker

import androidx.annotation.StringRes
import com.dramebex.hole19.R
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.domain.courses.models.Course
import com.dramebex.hole19.domain.courses.usecases.FetchFacilityUseCase
import com.dramebex.hole19.domain.courses.usecases.GetLastPlayedCourseUseCase
import com.dramebex.hole19.domain.courses.usecases.download.GetRegisteredCourseVersionIdForCourseUseCase
import hole19.core.utils.TextResource
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class CoursePickerUiDelegate @Inject constructor(
    private val fetchFacilityUseCase: FetchFacilityUseCase,
    private val getLastPlayedCourseUseCase: GetLastPlayedCourseUseCase,
    private val getRegisteredCourseVersionIdForCourseUseCase: GetRegisteredCourseVersionIdForCourseUseCase
) {

    /**
     * Only Initial and Loading are ever set here; errors travel as side effects, not state.
     */
    private val _state = MutableStateFlow<CoursePickerUiState>(CoursePickerUiState.Initial)
    val state = _state.asStateFlow()

    private val _sideEffects = MutableSharedFlow<CoursePickerSideEffect>()
    val sideEffects = _sideEffects.asSharedFlow()

    suspend fun emitSideEffect(effect: CoursePickerSideEffect) {
        _sideEffects.emit(effect)
    }

    /**
     * Returns whatever the use case yields, possibly null; on failure it shows the error and still
     * rethrows, so callers must handle the exception too.
     */
    suspend fun getCourseVersion(courseId: String): String? {
        updateState(CoursePickerUiState.Loading)
        try {
            val courseVersionId = getRegisteredCourseVersionIdForCourseUseCase(courseId)
            updateState(CoursePickerUiState.Initial)
            return courseVersionId
        } catch (e: Throwable) {
            // Reset comes before the cancellation check so a cancelled lookup never leaves the
            // screen stuck in Loading.
            updateState(CoursePickerUiState.Initial)
            // Cancellation is rethrown silently, without an error message, so coroutine
            // cancellation propagates normally.
            if (e is CancellationException) {
                throw e
            }
            emitSideEffect(CoursePickerSideEffect.ShowError(e.asH19Exception().displayMessage()))
            throw e
        }
    }

    suspend fun pick(
        facilityId: String,
        courses: List<Course> = emptyList(),
        action: CoursePickerAction,
        preselectedPublicId: String? = null
    ) {
        updateState(CoursePickerUiState.Loading)
        // An empty list means the caller has no courses, so the facility is fetched with its
        // courses; on failure the error is shown and nothing is picked.
        val filteredCourses = courses.ifEmpty {
            fetchFacilityUseCase(
                facilityId,
                useCache = true
            ).getOrElse {
                emitSideEffect(CoursePickerSideEffect.ShowError(it.asH19Exception().displayMessage()))
                updateState(CoursePickerUiState.Initial)
                return
            }.courses
        }

        // A lookup failure here is ignored and the result is simply null.
        val lastPlayedCourse = getLastPlayedCourseUseCase(filteredCourses).getOrNull()

        // Several courses (or a course path) need an explicit choice; a single course is picked directly
        if (filteredCourses.size > 1 || action == CoursePickerAction.CoursePath) {
            val pickableCourses = filteredCourses.map { it.toPickUi() }
            // The caller's preselection wins over the last played course.
            val preselectedId = preselectedPublicId ?: lastPlayedCourse?.publicId
            emitSideEffect(CoursePickerSideEffect.OpenCoursePicker(pickableCourses, preselectedId, action))
            updateState(CoursePickerUiState.Initial)
        } else {
            // For example, a single-course action where the fetched facility has no courses falls
            // back to the last played course, and only if that is also null is the no-courses
            // error shown.
            val picked = filteredCourses.firstOrNull() ?: lastPlayedCourse
            if (picked != null) {
                emitSideEffect(CoursePickerSideEffect.CoursePicked(picked.toPickUi(), action))
                updateState(CoursePickerUiState.Initial)
            } else {
                updateErrorState(R.string.courses_noCoursesAvailable)
                updateState(CoursePickerUiState.Initial)
            }
        }
    }

    private fun updateState(uiState: CoursePickerUiState) {
        _state.value = uiState
    }

    private suspend fun updateErrorState(@StringRes error: Int) {
        emitSideEffect(CoursePickerSideEffect.ShowError(TextResource.fromStringId(error)))
    }
}
