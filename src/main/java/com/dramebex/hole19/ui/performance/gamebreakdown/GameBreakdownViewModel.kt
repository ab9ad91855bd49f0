/*
 * Builds the game breakdown screen state, with one card each for tee shots, approach, short game
 * and putting, from recent-round statistics, handicap benchmark comparisons, historical rounds and
 * performance insights. The init block combines account permissions with the shared in-memory
 * applied filter. Each emission recomputes every area and replaces the whole state, saving the
 * filter, recent stats and comparisons in fields. onSegmentChanged later reads those fields,
 * refetches only the historical rounds, and patches each area's historical data. The chosen
 * segment is persisted only while no valid custom filter applies.
 */
package com.dramebex.hole19.ui.performance.gamebreakdown

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.analytics.mappers.toAnalytics
import com.dramebex.hole19.common.ads.ReachCampaignAdsDelegate
import com.dramebex.hole19.common.ads.ReachCampaignAdsDelegateFactory
import com.dramebex.hole19.data.preferences.UserGeneralPreferences
import com.dramebex.hole19.data.repository.StatisticsFilterInMemoryRepository
import com.dramebex.hole19.data.repository.StatisticsRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.performance.insights.PerformanceInsight
import com.dramebex.hole19.domain.performance.models.CustomStatisticsFilter
import com.dramebex.hole19.domain.performance.models.HistoricalChart
import com.dramebex.hole19.domain.performance.models.HistoricalSegmentOption
import com.dramebex.hole19.domain.performance.models.StatisticsFilter
import com.dramebex.hole19.domain.performance.models.isNullOrInvalid
import com.dramebex.hole19.domain.performance.models.toStatisticsFilter
import com.dramebex.hole19.domain.performance.usecases.GetEligibleRoundsStatisticsUseCase
import com.dramebex.hole19.domain.performance.usecases.GetPerformanceInsightsUseCase
import com.dramebex.hole19.domain.performance.usecases.UserHasEnoughRoundHistoryUseCase
import com.dramebex.hole19.domain.rounds.models.RoundStatistics
import com.dramebex.hole19.ui.performance.gamebreakdown.models.GameBreakdownHcpComparisons
import com.dramebex.hole19.ui.performance.gamebreakdown.models.GameBreakdownPermissions
import com.dramebex.hole19.ui.performance.gamebreakdown.models.toApproachGameArea
import com.dramebex.hole19.ui.performance.gamebreakdown.models.toGameBreakdownComparisons
import com.dramebex.hole19.ui.performance.gamebreakdown.models.toPuttingGameArea
import com.dramebex.hole19.ui.performance.gamebreakdown.models.toShortGameArea
import com.dramebex.hole19.ui.performance.gamebreakdown.models.toTeeShotsGameArea
import com.dramebex.hole19.ui.performance.gamebreakdown.models.ApproachGameArea
import com.dramebex.hole19.ui.performance.gamebreakdown.models.PuttingGameArea
import com.dramebex.hole19.ui.performance.gamebreakdown.models.ShortGameArea
import com.dramebex.hole19.ui.performance.gamebreakdown.models.TeeShotsGameArea
import com.dramebex.hole19.ui.performance.insights.InsightSurface
import com.dramebex.hole19.ui.performance.insights.find
import com.dramebex.hole19.ui.performance.insights.toUi
import com.dramebex.hole19.ui.performance.shared.components.toPerformanceCard
import com.dramebex.hole19.ui.performance.shared.models.toApproachHistoricalDataUi
import com.dramebex.hole19.ui.performance.shared.models.toPuttingHistoricalDataUi
import com.dramebex.hole19.ui.performance.shared.models.toScramblingHistoricalDataUi
import com.dramebex.hole19.ui.performance.shared.models.toTeeShotsHistoricalDataUi
import com.dramebex.hole19.ui.performance.shared.models.toUpAndDownHistoricalDataUi
import com.dramebex.hole19.ui.rounds.summary.HandicapComparisonRowUiBuilder
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.ViewStateViewModel
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Only the first seven dependencies are kept as properties. The account repository, saved state
 * and ads factory are used during construction, and the account repository is also captured by the
 * init flow's lambda.
 */
@HiltViewModel
class GameBreakdownViewModel @Inject constructor(
    private val statisticsFilterInMemoryRepository: StatisticsFilterInMemoryRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val statisticsRepository: StatisticsRepository,
    private val getPerformanceInsightsUseCase: GetPerformanceInsightsUseCase,
    private val userGeneralPreferences: UserGeneralPreferences,
    private val getEligibleRoundsStatisticsUseCase: GetEligibleRoundsStatisticsUseCase,
    private val userHasEnoughRoundHistoryUseCase: UserHasEnoughRoundHistoryUseCase,
    userAccountRepository: UserAccountRepository,
    savedStateHandle: SavedStateHandle,
    adsDelegateFactory: ReachCampaignAdsDelegateFactory,
) : ViewStateViewModel<GameBreakdownUiState, Unit>(GameBreakdownUiState()) {

    /**
     * The delegate is given viewModelScope, so any work it launches in that scope is cancelled
     * when this view model is cleared.
     */
    val adsDelegate: ReachCampaignAdsDelegate = adsDelegateFactory.create(viewModelScope)

    /**
     * Holds the latest value from the applied-filter flow and stays null until the first emission.
     * getHistoricalRounds reads it, so a segment change made while a custom filter is active still
     * queries that filter.
     */
    private var currentCustomFilter: CustomStatisticsFilter? = null
    /**
     * Statistics behind the summary part of each card. They come from the custom filter when one
     * is set, otherwise from the last 10 rounds, and are replaced on every emission before the
     * four area builders read them.
     */
    private var cachedRecentRoundStats: List<RoundStatistics> = emptyList()
    /**
     * Starts as an empty default and is replaced only when the user has statistics access. Without
     * access it keeps whatever value it already had. onSegmentChanged reuses it rather than
     * refetching benchmarks.
     */
    private var handicapComparisons: GameBreakdownHcpComparisons = GameBreakdownHcpComparisons()

    init {
        // The saved game area is used here only to fill the analytics tab. A null value is sent as
        // a null overallTab.
        val savedGameArea = GameBreakdownActivity.getInitialGameArea(savedStateHandle)
        analyticsTracker.track(
            AnalyticsEvent.PerformanceOpenGameBreakdown(
                overallTab = savedGameArea?.toAnalytics(),
            ),
        )
        // Maps each account value to the three premium-feature flags plus the tier, so that
        // permission changes can drive the combine below.
        val permissionState = userAccountRepository.observeBy { account ->
            GameBreakdownPermissions(
                hasAccessToStatistics = account.hasAccessTo(PremiumFeature.OVERALL_STATISTICS),
                hasAccessToFilters = account.hasAccessTo(PremiumFeature.STATS_FILTER),
                hasAccessToHandicapComparison = account.hasAccessTo(PremiumFeature.HCP_BENCHMARK_COMPARISON),
                premiumTier = account.premiumTier,
            )
        }
        // combine emits once both sources have produced a value, and again whenever either
        // changes. onEach runs the suspending body for each pair before taking the next one, and
        // errors are passed to catchLog.
        launch(
            permissionState
                .combine(statisticsFilterInMemoryRepository.appliedFilter) { permissions, currentSavedFilter ->
                    permissions to currentSavedFilter
                }
                .onEach { (permissions: GameBreakdownPermissions, activeCustomStatisticsFilter: CustomStatisticsFilter?) ->
                    currentCustomFilter = activeCustomStatisticsFilter

                    // A non-null custom filter is wrapped as StatisticsFilter.Custom. Otherwise
                    // the summary falls back to the last 10 rounds.
                    val filter = activeCustomStatisticsFilter?.let(StatisticsFilter::Custom)
                        ?: StatisticsFilter.Last10Rounds
                    // This fetch runs whatever the permissions are, because the cards are built
                    // from these stats in every case.
                    cachedRecentRoundStats = getEligibleRoundsStatisticsUseCase.invoke(filter)

                    if (permissions.hasAccessToStatistics) {
                        // Benchmarks are refetched on every emission, but only for users with
                        // statistics access. The comparisons pair these benchmarks with the
                        // recent-round stats computed just above.
                        val benchmarkStats = statisticsRepository.fetchHandicapBenchmarkStatistics()
                        handicapComparisons = HandicapComparisonRowUiBuilder
                            .build(
                                roundStats = cachedRecentRoundStats,
                                benchmarks = benchmarkStats,
                            )
                            .toGameBreakdownComparisons()
                    }

                    // A valid custom filter always segments the history by rounds
                    val selection = if (currentCustomFilter.isNullOrInvalid()) {
                        // With no custom filter, or an invalid one, the segment comes from the
                        // stored preference for this screen. A valid filter forces Rounds instead,
                        // and onSegmentChanged skips persisting in that same case.
                        userGeneralPreferences.getHistoricalSegmentSelection().gameBreakdown
                    } else {
                        HistoricalSegmentOption.Rounds
                    }
                    val historicalRounds = when {
                        // Users without statistics access get an empty history, and the fetch is
                        // skipped.
                        !permissions.hasAccessToStatistics -> emptyList()
                        else -> getHistoricalRounds(selection)
                    }

                    val insights = getPerformanceInsightsUseCase.getAccessibleInsights()
                    // The handicap is read once per emission and passed only to the short game
                    // area.
                    val handicap = userAccountRepository.getUserAccount().handicap
                    val hasEnoughRounds = userHasEnoughRoundHistoryUseCase.invoke()

                    // The state is rebuilt from scratch rather than copied, so any field not
                    // passed here takes its constructor default. Every builder must run after
                    // cachedRecentRoundStats and handicapComparisons were updated above, since
                    // they read those fields.
                    updateState {
                        GameBreakdownUiState(
                            teeShotsGameArea = teeShotGameAreaData(
                                permissions,
                                historicalRounds,
                                selection,
                                insights,
                                hasEnoughRounds,
                            ),
                            approachGameArea = approachGameAreaData(
                                permissions,
                                historicalRounds,
                                selection,
                                insights,
                                hasEnoughRounds,
                            ),
                            shortGameArea = shortGameAreaData(
                                permissions,
                                historicalRounds,
                                selection,
                                insights,
                                handicap,
                                hasEnoughRounds,
                            ),
                            puttingGameArea = puttingGameAreaData(
                                permissions,
                                historicalRounds,
                                selection,
                                insights,
                                hasEnoughRounds,
                            ),
                            customFilter = activeCustomStatisticsFilter,
                            hasAccessToFilters = permissions.hasAccessToFilters,
                        )
                    }
                }
                .catchLog(),
        )
    }

    /**
     * Resets the shared filter repository as this view model ends, before the base class clears.
     */
    override fun onCleared() {
        statisticsFilterInMemoryRepository.reset()
        super.onCleared()
    }

    /**
     * Only resets the repository. Any new screen state then has to arrive through the
     * appliedFilter flow collected in init.
     */
    fun onResetFilters() {
        statisticsFilterInMemoryRepository.reset()
    }

    /**
     * Tracks the change, then starts two independent coroutines with no ordering between them. One
     * refetches history and patches the state, the other persists the segment. Failures in either
     * are only logged.
     */
    fun onSegmentChanged(chart: HistoricalChart, segment: HistoricalSegmentOption) {
        track(GameBreakdownAnalyticsEvent.HistoricalChartSegmentChange(chart = chart, segment = segment))
        // Failures are only logged
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> Log.e(throwable) }) {
            // If a custom filter is active, the segment is ignored here and the custom filter is
            // queried.
            val historicalRounds: List<RoundStatistics> = getHistoricalRounds(segment)
            // The current areas are read from the existing state, and each historical state is
            // replaced only through updateData, so the summaries and insights built in init are
            // kept.
            updateState {
                val teeShotsGameArea = teeShotsGameArea
                val approachGameArea = approachGameArea
                val shortGameArea = shortGameArea
                val puttingGameArea = puttingGameArea

                copy(
                    teeShotsGameArea = teeShotsGameArea.copy(
                        historicalState = teeShotsGameArea.historicalState.updateData {
                            // Comparisons come from the last init emission. They are not refetched
                            // for a segment change.
                            historicalRounds.toTeeShotsHistoricalDataUi(
                                comparison = handicapComparisons.teeShots,
                                selection = segment,
                            )
                        },
                    ),
                    approachGameArea = approachGameArea.copy(
                        historicalState = approachGameArea.historicalState.updateData {
                            historicalRounds.toApproachHistoricalDataUi(
                                comparison = handicapComparisons.approach,
                                selection = segment,
                            )
                        },
                    ),
                    shortGameArea = shortGameArea.copy(
                        upAndDownState = shortGameArea.upAndDownState.updateData {
                            // Short game holds two charts, up-and-down and scrambling, and both
                            // are rebuilt from the same rounds list.
                            historicalRounds.toUpAndDownHistoricalDataUi(
                                comparison = handicapComparisons.upAndDown,
                                selection = segment,
                            )
                        },
                        scramblingState = shortGameArea.scramblingState.updateData {
                            historicalRounds.toScramblingHistoricalDataUi(
                                comparison = handicapComparisons.scrambling,
                                selection = segment,
                            )
                        },
                    ),
                    puttingGameArea = puttingGameArea.copy(
                        historicalState = puttingGameArea.historicalState.updateData {
                            // Putting is patched the same way as the other areas, with its own
                            // comparison.
                            historicalRounds.toPuttingHistoricalDataUi(
                                comparison = handicapComparisons.putting,
                                selection = segment,
                            )
                        },
                    ),
                )
            }
        }
        // Mirrors the rule in init: while a valid custom filter applies, the stored preference is
        // left untouched. For example, with no filter, choosing a segment saves it as
        // gameBreakdown, and the next emission reads it back.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> Log.e(throwable) }) {
            if (currentCustomFilter.isNullOrInvalid()) {
                userGeneralPreferences.updateHistoricalSegmentSelection {
                    it.copy(gameBreakdown = segment)
                }
            }
        }
    }

    /**
     * The custom filter takes precedence whenever it is non-null, and only otherwise does the
     * segment map to a filter. It is suspending and is called from both init and onSegmentChanged.
     */
    private suspend fun getHistoricalRounds(segment: HistoricalSegmentOption): List<RoundStatistics> =
        getEligibleRoundsStatisticsUseCase.invoke(
            currentCustomFilter?.let(StatisticsFilter::Custom)
                ?: segment.toStatisticsFilter(),
        )

    /**
     * Combines the recent-round summary with approach history, the approach benchmark and the
     * first insight found for the Approach surface, if any.
     */
    private fun approachGameAreaData(
        permissions: GameBreakdownPermissions,
        historicalRounds: List<RoundStatistics>,
        selection: HistoricalSegmentOption,
        insights: List<PerformanceInsight>?,
        userHasEnoughRounds: Boolean,
    ): ApproachGameArea = cachedRecentRoundStats.toApproachGameArea(
        historicalData = historicalRounds.toApproachHistoricalDataUi(
            comparison = handicapComparisons.approach,
            selection = selection,
        ),
        permissions = permissions,
        benchmark = handicapComparisons.approach,
        userHasEnoughRounds = userHasEnoughRounds,
        insight = insights.find(InsightSurface.Approach)?.toUi(),
    )

    /**
     * Same shape as the approach builder, using the putting comparison and the Putting insight
     * surface.
     */
    private fun puttingGameAreaData(
        permissions: GameBreakdownPermissions,
        historicalRounds: List<RoundStatistics>,
        selection: HistoricalSegmentOption,
        insights: List<PerformanceInsight>?,
        userHasEnoughRounds: Boolean,
    ): PuttingGameArea = cachedRecentRoundStats.toPuttingGameArea(
        historicalData = historicalRounds.toPuttingHistoricalDataUi(
            comparison = handicapComparisons.putting,
            selection = selection,
        ),
        permissions = permissions,
        benchmark = handicapComparisons.putting,
        userHasEnoughRounds = userHasEnoughRounds,
        insight = insights.find(InsightSurface.Putting)?.toUi(),
    )

    /**
     * Short game differs from the other areas in three ways: it builds two historical series,
     * takes two benchmarks, and also receives the user's handicap. Its insight comes from the
     * AroundTheGreen surface.
     */
    private fun shortGameAreaData(
        permissions: GameBreakdownPermissions,
        historicalRounds: List<RoundStatistics>,
        selection: HistoricalSegmentOption,
        insights: List<PerformanceInsight>?,
        handicap: Float?,
        userHasEnoughRounds: Boolean,
    ): ShortGameArea = cachedRecentRoundStats.toShortGameArea(
        upAndDownHistoricalData = historicalRounds.toUpAndDownHistoricalDataUi(
            comparison = handicapComparisons.upAndDown,
            selection = selection,
        ),
        scramblingHistoricalData = historicalRounds.toScramblingHistoricalDataUi(
            comparison = handicapComparisons.scrambling,
            selection = selection,
        ),
        permissions = permissions,
        upAndDownBenchmark = handicapComparisons.upAndDown,
        scramblingBenchmark = handicapComparisons.scrambling,
        handicap = handicap,
        userHasEnoughRounds = userHasEnoughRounds,
        insight = insights.find(InsightSurface.AroundTheGreen)?.toUi(),
    )

    /**
     * Same shape as the approach builder, using the tee-shot comparison and the OffTheTee insight
     * surface.
     */
    private fun teeShotGameAreaData(
        permissions: GameBreakdownPermissions,
        historicalRounds: List<RoundStatistics>,
        selection: HistoricalSegmentOption,
        insights: List<PerformanceInsight>?,
        userHasEnoughRounds: Boolean,
    ): TeeShotsGameArea = cachedRecentRoundStats.toTeeShotsGameArea(
        historicalData = historicalRounds.toTeeShotsHistoricalDataUi(
            comparison = handicapComparisons.teeShots,
            selection = selection,
        ),
        permissions = permissions,
        benchmark = handicapComparisons.teeShots,
        userHasEnoughRounds = userHasEnoughRounds,
        insight = insights.find(InsightSurface.OffTheTee)?.toUi(),
    )

    /**
     * A chart discovery goes through trackOnce, while a segment change is tracked every time it
     * happens. An upgrade footer tap is tracked only when its message maps to a performance card;
     * otherwise nothing is sent.
     */
    fun track(event: GameBreakdownAnalyticsEvent) {
        when (event) {
            is GameBreakdownAnalyticsEvent.HistoricalChartDiscover -> analyticsTracker.trackOnce(
                AnalyticsEvent.PerformanceHistoricalChartDiscover(
                    chartType = event.chart.toAnalytics(),
                ),
            )
            is GameBreakdownAnalyticsEvent.HistoricalChartSegmentChange -> analyticsTracker.track(
                AnalyticsEvent.PerformanceHistoricalChartSegmentationChange(
                    historicalChart = event.chart.toAnalytics(),
                    chartSegmentationValue = event.segment.toAnalytics(),
                ),
            )
            is GameBreakdownAnalyticsEvent.UpgradeFooterTap -> event.unlockPremiumMessage
                .toPerformanceCard()
                ?.let { card ->
                    analyticsTracker.track(
                        AnalyticsEvent.PerformanceUpgradeFooterTapped(
                            fromScreen = PremiumFromScreen.PERFORMANCE_GAME_BREAKDOWN,
                            card = card,
                        ),
                    )
                }
        }
    }
}
