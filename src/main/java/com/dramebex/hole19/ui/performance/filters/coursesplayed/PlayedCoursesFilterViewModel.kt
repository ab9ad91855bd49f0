/*
 * Builds the state of a course-picker screen from stored rounds and facilities, and writes the
 * chosen course IDs into an in-memory statistics filter. The init block starts two independent
 * coroutines: one groups rounds into per-course items and fills lastPlayed and courses, the other
 * seeds selectedCourseIds from the pending filter. The UI then edits the selection and query, and
 * onSaveSelection either stores a CourseFilter or removes it before emitting FilterApplied.
 */
package com.dramebex.hole19.ui.performance.filters.coursesplayed

import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.data.repository.RoundMetadataRepository
import com.dramebex.hole19.data.repository.StatisticsFilterInMemoryRepository
import com.dramebex.hole19.data.repository.courses.FacilitiesRepository
import com.dramebex.hole19.domain.performance.models.CourseFilter
import com.dramebex.hole19.domain.rounds.models.RoundMetadata
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.ViewStateViewModel
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class PlayedCoursesFilterViewModel @Inject constructor(
    roundMetadataRepository: RoundMetadataRepository,
    private val facilitiesRepository: FacilitiesRepository,
    private val statisticsFilterInMemoryRepository: StatisticsFilterInMemoryRepository,
) : ViewStateViewModel<CoursesPlayedFilterUiState, CoursesPlayedFilterSideEffects>(
    initialValue = CoursesPlayedFilterUiState(),
) {

    init {
        // Any exception is only logged, so a failed load leaves lastPlayed and courses at their
        // initial values.
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                Log.e(throwable)
            },
        ) {
            val rounds: List<RoundMetadata> = roundMetadataRepository.findAll()

            // groupBy keeps the order in which each course first appears in findAll, and that
            // order decides which item becomes lastPlayed.
            val roundsByCourse = rounds.groupBy { it.coursePublicId }

            // Each facility is requested once, however many rounds share it.
            val facilityIds = rounds.mapNotNull { it.facilityId }.distinct()
            val facilities = facilitiesRepository.findByPublicIds(facilityIds)
                .associateBy { it.publicId }

            val items = roundsByCourse.map { (coursePublicId, courseRounds) ->
                val firstRound = courseRounds.first()
                // A round without a facility ID, or whose facility is not returned, gets an empty
                // location name.
                val facility = firstRound.facilityId?.let { facilities[it] }
                CourseFilterItem(
                    coursePublicId = coursePublicId,
                    courseName = firstRound.courseName,
                    roundCount = courseRounds.size,
                    locationName = facility?.locationName.orEmpty(),
                )
            }

            // The first course is shown as last played; the others are sorted by name.
            val lastPlayed = items.firstOrNull()
            val others = items.drop(1).sortedBy { it.courseName }

            updateState {
                copy(
                    lastPlayed = lastPlayed,
                    courses = others,
                )
            }
        }

        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                Log.e(throwable)
            },
        ) {
            // first() reads only the current pending filter, so later changes to it do not reach
            // this screen.
            val pendingFilter = statisticsFilterInMemoryRepository.pendingFilter.first()
            val existingCourseIds = pendingFilter.courseFilter?.coursePublicIds.orEmpty()
            updateState {
                copy(
                    selectedCourseIds = existingCourseIds,
                )
            }
        }
    }

    fun onSearchQueryChange(query: String) {
        updateState { copy(searchQuery = query) }
    }

    fun toggleCourseSelection(coursePublicId: String) {
        updateState {
            // Toggling works as add-or-remove: with {A, B}, toggling B gives {A} and toggling C
            // gives {A, B, C}.
            val newSet = if (selectedCourseIds.contains(coursePublicId)) {
                selectedCourseIds - coursePublicId
            } else {
                selectedCourseIds + coursePublicId
            }
            copy(selectedCourseIds = newSet)
        }
    }

    fun onSaveSelection() {
        val selected = viewState.value.selectedCourseIds
        if (selected.isEmpty()) {
            statisticsFilterInMemoryRepository.removeCourseFilter()
        } else {
            // Names come only from the loaded items, so a selected ID with no matching item, such
            // as one restored before the list loads, adds no name, and equal names collapse into
            // one entry.
            val names = buildSet {
                viewState.value.lastPlayed
                    ?.takeIf { selected.contains(it.coursePublicId) }
                    ?.let { add(it.courseName) }
                addAll(
                    viewState.value.courses
                        .filter { selected.contains(it.coursePublicId) }
                        .map { it.courseName },
                )
            }
            statisticsFilterInMemoryRepository.updateCourseFilter(
                CourseFilter(
                    coursePublicIds = selected,
                    courseNames = names,
                ),
            )
        }
        // Emitted after both branches, so an empty selection also counts as an applied filter.
        emitSideEffect(CoursesPlayedFilterSideEffects.FilterApplied)
    }

    fun onResetSelection() {
        updateState { copy(selectedCourseIds = emptySet()) }
        // Unlike onSaveSelection, reset also calls commit after removing the course filter.
        statisticsFilterInMemoryRepository.removeCourseFilter()
        statisticsFilterInMemoryRepository.commit()
    }
}
