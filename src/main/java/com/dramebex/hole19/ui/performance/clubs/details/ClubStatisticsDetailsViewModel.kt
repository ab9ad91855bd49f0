/*
 * Builds the state for a per-club statistics screen from two inputs: whether the user may use
 * stats filters, and the filter currently applied in the in-memory filter repository. Each change
 * to either input marks the screen as loading and restarts the club overview observation. Each
 * overview result is mapped into tab names and per-club data, including distribution and
 * dispersion chart cells. That filter repository is reset both when the ViewModel is cleared and
 * from resetFilters. Analytics events go through track, which init calls once with the starting
 * club.
 */
package com.dramebex.hole19.ui.performance.clubs.details

import androidx.lifecycle.SavedStateHandle
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.data.repository.StatisticsFilterInMemoryRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.performance.usecases.ObserveClubOverviewUseCase
import com.dramebex.hole19.domain.performance.usecases.ClubOverview
import com.dramebex.hole19.domain.performance.models.ClubStatsExpansion
import com.dramebex.hole19.domain.performance.models.StatisticsFilter
import com.dramebex.hole19.ui.performance.shared.components.toPerformanceCard
import com.dramebex.hole19.ui.performance.shared.models.StatsCellState
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import com.dramebex.hole19.uilegacy.premium.clubstats.ClubStatisticsUi
import com.dramebex.hole19.uilegacy.premium.clubstats.toUi
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.ViewStateViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class ClubStatisticsDetailsViewModel @Inject constructor(
    private val statisticsFilterInMemoryRepository: StatisticsFilterInMemoryRepository,
    private val analyticsTracker: AnalyticsTracker,
    observeClubOverviewUseCase: ObserveClubOverviewUseCase,
    userAccountRepository: UserAccountRepository,
    savedStateHandle: SavedStateHandle
) : ViewStateViewModel<ClubStatisticsDetailsUiState, Unit>(ClubStatisticsDetailsUiState()) {

    init {
        // The Open event is sent from init, so it fires once per ViewModel instance, with the club
        // read from the saved state.
        track(
            ClubStatisticsDetailsAnalyticsEvent.Open(
                initialClub = ClubStatisticsDetailsActivity.getStartingClub(
                    savedStateHandle
                )
            )
        )

        // combine waits until both sources have emitted, then re-emits the latest pair whenever
        // either one changes.
        combine(
            userAccountRepository.observeBy { it.hasAccessTo(PremiumFeature.STATS_FILTER) },
            statisticsFilterInMemoryRepository.appliedFilter
        ) { showFilterButton, filter ->
            showFilterButton to filter
        }
            .onEach { (userHasAccess, appliedFilter) ->
                updateState {
                    // Loading is raised before the new query starts, so any earlier tabs and
                    // clubsData stay visible, flagged as loading, until the new result arrives.
                    copy(
                        isLoading = true,
                        customFilter = appliedFilter,
                        hasAccessToFilters = userHasAccess
                    )
                }
            }
            .flatMapLatest { (_, appliedFilter) ->
                val statisticsFilter = appliedFilter?.let { StatisticsFilter.Custom(it) } ?: StatisticsFilter.Last10Rounds
                // flatMapLatest cancels the previous observation on each new filter. A null
                // applied filter falls back to the last 10 rounds, and only the Strokes expansion
                // is requested.
                observeClubOverviewUseCase(statisticsFilter, setOf(ClubStatsExpansion.Strokes))
            }
            .onEach { result ->
                val hasStrokesGained = result.hasAccessToStrokesGained

                // One ClubUiData is built per club, in the same order as tabs, so tab i matches
                // clubsData[i].
                val clubStatisticsUiList = result.clubs.map { overview ->
                    val hasStats = overview is ClubOverview.WithStats
                    // stats is non-null only for WithStats clubs, so distInner and dispInner are
                    // null for clubs without stats.
                    val stats = (overview as? ClubOverview.WithStats)?.stats
                    val distInner = stats?.let { ClubDistributionChartDataBuilder.build(it) }
                    // Both chart cells use the same inputs: whether the club has stats,
                    // strokes-gained access and the premium tier. The candidate states are an
                    // empty placeholder, NoAccessToData carrying the real data plus the tier, and
                    // FullData with the real data.
                    val distributionChartState = StatsCellState.from(
                        hasStats,
                        { hasStrokesGained },
                        result.userPremiumTier,
                        { StatsCellState.FullData(ClubDistributionChartDataUi()) },
                        { tier -> StatsCellState.NoAccessToData(distInner!!, tier) },
                        { StatsCellState.FullData(distInner!!) },
                    )
                    val dispInner = stats?.toDispersionChartData()
                    val dispersionChartState = StatsCellState.from(
                        hasStats,
                        { hasStrokesGained },
                        result.userPremiumTier,
                        { StatsCellState.FullData(DispersionChartDataUi()) },
                        { tier -> StatsCellState.NoAccessToData(dispInner!!, tier) },
                        { StatsCellState.FullData(dispInner!!) },
                    )

                    // Clubs without stats get a ClubStatisticsUi holding only their name.
                    ClubStatisticsDetailsUiState.ClubUiData(
                        statistics = when (overview) {
                            is ClubOverview.WithStats -> overview.stats.toUi(result.distanceUnit)
                            is ClubOverview.WithoutStats -> ClubStatisticsUi(overview.name)
                        },
                        distributionChartState = distributionChartState,
                        dispersionChartState = dispersionChartState,
                    )
                }

                updateState {
                    copy(
                        isLoading = false,
                        tabs = result.clubs.map { overview ->
                            overview.name
                        },
                        clubsData = clubStatisticsUiList
                    )
                }
            }
            .catchLog {
                // On failure only the loading flag is cleared, so the last successful tabs,
                // clubsData and filter state remain.
                updateState {
                    copy(isLoading = false)
                }
            }
            .launch()
    }

    override fun onCleared() {
        // Clears the applied filter held by the in-memory repository once this screen's ViewModel
        // goes away, before the base class cleanup.
        statisticsFilterInMemoryRepository.reset()
        super.onCleared()
    }

    fun resetFilters() {
        // customFilter is cleared in state at once, rather than waiting for appliedFilter to emit
        // after the repository reset.
        updateState {
            copy(
                customFilter = null
            )
        }
        statisticsFilterInMemoryRepository.reset()
    }

    fun track(event: ClubStatisticsDetailsAnalyticsEvent) {
        when (event) {
            ClubStatisticsDetailsAnalyticsEvent.DistributionChartDiscover -> {
                // The DistributionChartDiscover event is sent as
                // PerformanceDispersionChartDiscover through trackOnce instead of track.
                analyticsTracker.trackOnce(AnalyticsEvent.PerformanceDispersionChartDiscover)
            }
            is ClubStatisticsDetailsAnalyticsEvent.Open -> {
                analyticsTracker.track(AnalyticsEvent.PerformanceClubStatsOpenClub(event.initialClub))
            }
            is ClubStatisticsDetailsAnalyticsEvent.UpgradeFooterTap -> {
                // An upgrade footer tap is tracked only when the message maps to a performance
                // card; a null mapping sends nothing.
                event.unlockPremiumMessage.toPerformanceCard()?.let {
                    analyticsTracker.track(
                        AnalyticsEvent.PerformanceUpgradeFooterTapped(
                            PremiumFromScreen.CLUB_STATISTICS_DETAILS,
                            it
                        )
                    )
                }
            }
        }
    }
}
