/*
 * Drives the club statistics screen by seeding the UI state from the overview cell passed in the
 * navigation arguments. It then collects last-10-rounds club overview data and rebuilds two cell
 * states on each emission from the round history, premium tier and club-statistics access. State
 * is exposed as a read-only StateFlow alongside an ads delegate bound to the view model scope. A
 * screen-open event is tracked at construction, and upgrade footer taps are tracked on demand.
 */
package com.dramebex.hole19.ui.performance.clubs

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.common.ads.ReachCampaignAdsDelegate
import com.dramebex.hole19.common.ads.ReachCampaignAdsDelegateFactory
import com.dramebex.hole19.common.util.RoundStatsUtils
import com.dramebex.hole19.domain.performance.models.StatisticsFilter
import com.dramebex.hole19.domain.performance.usecases.ClubOverview
import com.dramebex.hole19.domain.performance.usecases.GetEligibleRoundsStatisticsUseCase
import com.dramebex.hole19.domain.performance.usecases.ObserveClubOverviewUseCase
import com.dramebex.hole19.ui.performance.shared.components.UnlockPremiumMessage
import com.dramebex.hole19.ui.performance.shared.components.toPerformanceCard
import com.dramebex.hole19.ui.performance.shared.models.StatsCellState
import com.dramebex.hole19.uilegacy.premium.PremiumTier
import com.dramebex.hole19.uilegacy.premium.clubstats.toUi
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ClubStatisticsViewModel @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    savedStateHandle: SavedStateHandle,
    observeClubOverviewUseCase: ObserveClubOverviewUseCase,
    adsDelegateFactory: ReachCampaignAdsDelegateFactory,
    getEligibleRoundsStatisticsUseCase: GetEligibleRoundsStatisticsUseCase,
) : BaseViewModel() {
    /**
     * Must stay declared above _uiState, because property initializers run in declaration order
     * and the initial state reads args.clubsOverviewCell.
     */
    val args: ClubStatisticsArgs =
        ClubStatisticsActivity.getArgs(savedStateHandle)

    /**
     * Starts as full data from the arguments, so the overview cell has content before the first
     * emission arrives.
     */
    private val _uiState = MutableStateFlow(
        ClubStatisticsUiState(
            StatsCellState.FullData(args.clubsOverviewCell),
        ),
    )
    val uiState: StateFlow<ClubStatisticsUiState> = _uiState.asStateFlow()

    /**
     * Built with viewModelScope, so any coroutines it launches there end when the view model is
     * cleared.
     */
    val adsDelegate: ReachCampaignAdsDelegate =
        adsDelegateFactory.create(viewModelScope)

    init {
        // Sent once per view model instance, with no campaign attached.
        analyticsTracker.track(AnalyticsEvent.PerformanceOpenClubStats(campaign = null))
        // Failures escaping the coroutine are only logged
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                Log.e(throwable)
            },
        ) {
            // Computed once before collection starts, so later emissions reuse this value even if
            // the number of eligible rounds changes.
            val hasEnoughHistory =
                RoundStatsUtils.hasEnoughHistory(getEligibleRoundsStatisticsUseCase().size)

            // The filter is fixed to the last 10 rounds, and this screen has no way to change it.
            observeClubOverviewUseCase(StatisticsFilter.Last10Rounds)
                .onEach {
                    // Clubs with stats are converted using the distance unit of the same emission,
                    // while clubs without stats keep only their name.
                    val clubsOverviewItems =
                        it.clubs.map { clubOverview ->
                            when (clubOverview) {
                                is ClubOverview.WithStats ->
                                    ClubStatsItem.StatsClub(
                                        clubOverview.stats.toUi(it.distanceUnit),
                                    )

                                is ClubOverview.WithoutStats ->
                                    ClubStatsItem.NoStatsClub(
                                        name = clubOverview.name,
                                    )
                            }
                        }
                    // The putter entry is always appended last, so three clubs give four items and
                    // an empty club list still yields one.
                    val clubsOverviewDataUi =
                        ClubStatisticsOverall(
                            statistics = clubsOverviewItems +
                                ClubStatsItem.Putter,
                        )
                    // Read from the current state, so the overview cell carries its previous data
                    // forward instead of using the newly mapped list, starting from the argument
                    // data.
                    val clubsOverviewOldValue = _uiState.value.clubsOverviewState.data

                    // Every branch here wraps clubsOverviewOldValue, so only the cell's access
                    // state changes; in the partial-access branch the data stays visible, tagged
                    // with Pro.
                    val clubsOverviewState =
                        StatsCellState.from(
                            hasEnoughHistory,
                            { it.hasAccessToClubStatistics },
                            it.userPremiumTier,
                            { freeTierUser ->
                                StatsCellState.SampleData(
                                    clubsOverviewOldValue,
                                    freeTierUser,
                                )
                            },
                            { _ ->
                                StatsCellState.PartialAccessToData(
                                    clubsOverviewOldValue,
                                    PremiumTier.Pro,
                                )
                            },
                            {
                                // With full access, the overview cell keeps the data it already
                                // held.
                                StatsCellState.FullData(
                                    clubsOverviewOldValue,
                                )
                            },
                        )
                    // Unlike the overview cell, the partial-access branch here gives
                    // NoAccessToData on sample data, and every branch other than full access shows
                    // ClubStatisticsOverall.Sample.
                    val statsOverviewSampleState =
                        StatsCellState.from(
                            hasEnoughHistory,
                            { it.hasAccessToClubStatistics },
                            it.userPremiumTier,
                            { freeTierUser ->
                                StatsCellState.SampleData(
                                    ClubStatisticsOverall.Sample,
                                    freeTierUser,
                                )
                            },
                            { _ ->
                                StatsCellState.NoAccessToData(
                                    ClubStatisticsOverall.Sample,
                                    PremiumTier.Pro,
                                )
                            },
                            {
                                // Only this branch shows the clubs mapped from the current
                                // emission.
                                StatsCellState.FullData(
                                    clubsOverviewDataUi,
                                )
                            },
                        )
                    // Both cells and the loading flag change in one atomic update, so collectors
                    // never see one cell updated without the other.
                    _uiState.update { uiState ->
                        uiState.copy(
                            clubsOverviewState = clubsOverviewState,
                            clubStatisticsState = statsOverviewSampleState,
                            isLoading = false,
                        )
                    }
                }
                .catchLog {
                    // On an upstream error only the loading flag is cleared, and both cells keep
                    // whatever they last showed.
                    _uiState.update {
                        it.copy(isLoading = false)
                    }
                }
                .collect()
        }
    }

    /**
     * Sends an event only when the message maps to a performance card and does nothing for a null
     * mapping.
     */
    fun trackUpgradeFooterTap(unlockPremiumMessage: UnlockPremiumMessage) {
        unlockPremiumMessage.toPerformanceCard()?.let { card ->
            analyticsTracker.track(
                event = AnalyticsEvent.PerformanceUpgradeFooterTapped(
                    fromScreen = PremiumFromScreen.CLUB_STATISTICS_DETAILS,
                    card = card,
                ),
            )
        }
    }
}
