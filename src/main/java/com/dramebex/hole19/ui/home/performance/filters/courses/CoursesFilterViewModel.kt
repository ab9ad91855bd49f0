/*
 * Backs a course-filter screen for performance statistics. On creation it records an analytics
 * event and watches the played-round metadata, grouping rounds by course into a name-sorted course
 * list plus per-course round counts, which it exposes as coursesFilterData. The caller must pass
 * the current filter through setCurrentFilter before calling setFilterCourse, which copies that
 * filter with the chosen course and emits a FilterApplied side effect.
 */
package com.dramebex.hole19.ui.home.performance.filters.courses

import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm
import com.dramebex.hole19.domain.performance.models.CourseFilter
import com.dramebex.hole19.domain.performance.models.StatisticsFilter
import com.dramebex.hole19.domain.rounds.usecases.play.GetPlayedRoundMetadataListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CoursesFilterViewModel @Inject constructor(
    getPlayedRoundMetadataListUseCase: GetPlayedRoundMetadataListUseCase,
    analyticsTracker: AnalyticsTracker
) : SideEffectViewModel<CoursesFilterSideEffect>() {

    /**
     * Reading this before setCurrentFilter throws UninitializedPropertyAccessException, so
     * setFilterCourse depends on that call order.
     */
    lateinit var filter: StatisticsFilter

    private val _coursesFilterData = MutableStateFlow<CoursesFilterData?>(null)

    /**
     * The state starts at null, so collectors receive nothing until the first list is computed;
     * filterNotNull hides that initial state.
     */
    val coursesFilterData: Flow<CoursesFilterData> = _coursesFilterData
        .asStateFlow()
        .filterNotNull()

    fun setCurrentFilter(currentFilter: StatisticsFilter) {
        filter = currentFilter
    }

    /**
     * Replaces only the course part of the filter and keeps its other criteria; the updated filter
     * is both stored and sent in the side effect.
     */
    fun setFilterCourse(coursePublicId: String, courseName: String) {
        filter =
            filter.copy(course = CourseFilter(coursePublicId = coursePublicId, courseName = courseName))

        emitSideEffect(CoursesFilterSideEffect.FilterApplied(filter))
    }

    init {
        analyticsTracker.track(AnalyticsEvent.StatsFilterOpen)
        // Uncaught errors while loading the played courses are only logged
        val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                Log.e(exception)
            }
        }
        viewModelScope.launch(exceptionHandler) {
            // collectLatest cancels an unfinished computation when a newer list arrives, so only
            // the latest list's result is published.
            getPlayedRoundMetadataListUseCase().collectLatest { playedRoundsList ->
                val data = withContext(Dispatchers.Default) {
                    // distinctBy keeps the first round seen for each course, and that round's
                    // courseName is used for display and sorting.
                    val courses =
                        playedRoundsList.distinctBy { round: RoundMetadataRealm -> round.coursePublicId }
                    val coursesRoundsMap = mutableMapOf<String, Int>()
                    // Counts each course by rescanning the full list; for example, rounds at A, B,
                    // A give {A=2, B=1}.
                    for (course in courses) {
                        coursesRoundsMap[course.coursePublicId] =
                            playedRoundsList.count { round -> round.coursePublicId == course.coursePublicId }
                    }

                    CoursesFilterData(courses.sortedBy { course -> course.courseName }, coursesRoundsMap)
                }

                _coursesFilterData.update { data }
            }
        }
    }
}
