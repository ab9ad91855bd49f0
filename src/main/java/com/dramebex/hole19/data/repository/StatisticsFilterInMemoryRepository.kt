/*
 * Holds the statistics filter in memory as a singleton, with a pending filter that the update and
 * remove methods edit and an applied filter that readers observe. Edits stay in the pending filter
 * until commit copies it across, and reset clears both. Readers of appliedFilter see the committed
 * filter after it passes through withLegacyGameModes, combined with the user's live access to the
 * stats filter feature.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.domain.performance.models.CourseFilter
import com.dramebex.hole19.domain.performance.models.CustomStatisticsFilter
import com.dramebex.hole19.domain.performance.models.TimeFilter
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import hole19.sharedLegacy.domain.models.RoundGameMode
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

@Singleton
class StatisticsFilterInMemoryRepository @Inject constructor(
    userAccountRepository: UserAccountRepository,
) {
    /**
     * Starts from a default CustomStatisticsFilter, and edits made here never reach appliedFilter
     * until commit runs.
     */
    private val _pendingFilter = MutableStateFlow(CustomStatisticsFilter())
    val pendingFilter: StateFlow<CustomStatisticsFilter> = _pendingFilter.asStateFlow()

    /**
     * A null value means no filter is applied, which is the state after reset or after committing
     * a pending filter that has no valid filters.
     */
    private val _appliedFilter = MutableStateFlow<CustomStatisticsFilter?>(null)

    // The applied filter is only exposed while the user has access to the stats filter feature.
    val appliedFilter: Flow<CustomStatisticsFilter?> = _appliedFilter
        .combine(userAccountRepository.observeHasAccessTo(PremiumFeature.STATS_FILTER)) { filter, hasAccess ->
            filter?.takeIf { hasAccess }?.withLegacyGameModes()
        }

    /**
     * Takes one snapshot of the pending filter. If it has no valid filters, the applied filter
     * becomes null, which also clears a filter committed earlier.
     */
    fun commit() {
        val pending = _pendingFilter.value
        _appliedFilter.update {
            pending.takeIf { it.hasValidFilters() }
        }
    }

    fun removeCourseFilter() {
        _pendingFilter.update { it.withoutCourseFilter() }
    }

    fun removeGameModeFilter() {
        _pendingFilter.update { it.withoutGameModeFilter() }
    }

    fun removeTimeFilter() {
        _pendingFilter.update { it.withoutTimeInterval() }
    }

    /**
     * Clears the pending edits and the applied filter together, so observers of appliedFilter get
     * null right away and no commit is needed.
     */
    fun reset() {
        _pendingFilter.value = CustomStatisticsFilter()
        _appliedFilter.value = null
    }

    fun updateCourseFilter(courseFilter: CourseFilter) {
        _pendingFilter.update { it.copy(courseFilter = courseFilter) }
    }

    fun updateGameModeFilter(gameModes: Set<RoundGameMode>) {
        _pendingFilter.update { it.copy(gameModes = gameModes) }
    }

    fun updateTimeFilter(timeFilter: TimeFilter) {
        _pendingFilter.update { it.copy(timeFilter = timeFilter) }
    }
}
