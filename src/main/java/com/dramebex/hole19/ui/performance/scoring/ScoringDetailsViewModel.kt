/*
 * Drives the scoring-details performance screen by combining the user's premium access with the
 * applied statistics filter and rebuilding four chart cells on each change: historical scoring,
 * score distribution, scores by par and penalties. On each emission the collector first stores the
 * filter, the recent rounds and the penalties comparison in mutable fields. The cell builders then
 * read those fields, so these assignments must happen before the builders are called. Changing the
 * segment reloads only the historical and penalties cells, reusing the stored filter and
 * comparison. Both clearing the ViewModel and resetting filters reset the in-memory filter
 * repository that feeds the combined flow.
 */
package com.dramebex.hole19.ui.performance.scoring

import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.analytics.mappers.toAnalytics
import com.dramebex.hole19.common.ads.ReachCampaignAdsDelegate
import com.dramebex.hole19.common.ads.ReachCampaignAdsDelegateFactory
import com.dramebex.hole19.common.util.RoundStatsUtils
import com.dramebex.hole19.data.preferences.UserGeneralPreferences
import com.dramebex.hole19.data.repository.StatisticsFilterInMemoryRepository
import com.dramebex.hole19.data.repository.StatisticsRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.performance.models.CustomStatisticsFilter
import com.dramebex.hole19.domain.performance.models.HistoricalSegmentOption
import com.dramebex.hole19.domain.performance.models.HistoricalStat
import com.dramebex.hole19.domain.performance.models.StatisticsFilter
import com.dramebex.hole19.domain.performance.models.isNullOrInvalid
import com.dramebex.hole19.domain.performance.models.toStatisticsFilter
import com.dramebex.hole19.domain.performance.usecases.GetEligibleRoundsStatisticsUseCase
import com.dramebex.hole19.domain.performance.usecases.GetEligibleScoringStatisticsUseCase
import com.dramebex.hole19.domain.performance.usecases.UserHasEnoughRoundHistoryUseCase
import com.dramebex.hole19.domain.rounds.models.RoundStatistics
import com.dramebex.hole19.domain.statistics.models.averageFor
import com.dramebex.hole19.ui.performance.gamebreakdown.models.ScoreDistributionDataUi
import com.dramebex.hole19.ui.performance.gamebreakdown.models.ScoresByParDataUi
import com.dramebex.hole19.ui.performance.shared.components.toPerformanceCard
import com.dramebex.hole19.ui.performance.shared.models.ChartYAxis
import com.dramebex.hole19.ui.performance.shared.models.ChartYAxisMode
import com.dramebex.hole19.ui.performance.shared.models.ChartYLabelsFormatter
import com.dramebex.hole19.ui.performance.shared.models.HandicapComparisonRowUi
import com.dramebex.hole19.ui.performance.shared.models.HistoricalDataSet
import com.dramebex.hole19.ui.performance.shared.models.HistoricalDataUi
import com.dramebex.hole19.ui.performance.shared.models.StatisticsRowType
import com.dramebex.hole19.ui.performance.shared.models.StatsCellState
import com.dramebex.hole19.ui.performance.shared.models.findComparison
import com.dramebex.hole19.ui.performance.shared.models.toPenaltiesHistoricalDataUi
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import com.dramebex.hole19.ui.rounds.summary.HandicapComparisonRowUiBuilder
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.core.extensions.withOneDecimalPlace
import hole19.shared.domain.models.HoleParType
import hole19.shared.ui.ViewStateViewModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

@HiltViewModel
class ScoringDetailsViewModel @Inject constructor(
    private val getEligibleScoringStatisticsUseCase: GetEligibleScoringStatisticsUseCase,
    private val getEligibleRoundsStatisticsUseCase: GetEligibleRoundsStatisticsUseCase,
    private val userHasEnoughRoundHistoryUseCase: UserHasEnoughRoundHistoryUseCase,
    private val statisticsRepository: StatisticsRepository,
    private val statisticsFilterInMemoryRepository: StatisticsFilterInMemoryRepository,
    private val userGeneralPreferences: UserGeneralPreferences,
    private val analyticsTracker: AnalyticsTracker,
    userAccountRepository: UserAccountRepository,
    adsDelegateFactory: ReachCampaignAdsDelegateFactory
) : ViewStateViewModel<ScoringDetailsUiState, Unit>(ScoringDetailsUiState()) {

    /**
     * Last filter received from the filter flow, or null when none is applied. The segment-driven
     * reloads read this field rather than a parameter, so they keep respecting the filter between
     * flow emissions.
     */
    private var currentCustomFilter: CustomStatisticsFilter? = null

    private var currentFeatureAccess: PremiumFeatureAccess? = null

    val adsDelegate: ReachCampaignAdsDelegate = adsDelegateFactory.create(viewModelScope)

    /**
     * Penalties-per-hole handicap comparison computed in the collector. It is null when the user
     * lacks handicap comparison access. onSegmentChanged reuses it as is instead of recomputing
     * it.
     */
    private var penaltiesComparison: HandicapComparisonRowUi? = null

    /**
     * Rounds selected by the custom filter, or the last 10 rounds when there is none. Score
     * distribution, scores by par and the penalties comparison use these rounds. A segment change
     * does not refresh them.
     */
    private var cachedRecentRoundStats: List<RoundStatistics> = emptyList()

    init {
        // Fired once per ViewModel instance, at creation, before any data loads.
        analyticsTracker.track(AnalyticsEvent.PerformanceOpenUserScoring)

        // Maps each account emission to the four access values the cells need, so any tier change
        // re-runs the pipeline below.
        val accessFlow = userAccountRepository.observeBy {
            PremiumFeatureAccess(
                hasAccessToStatistics = it.hasAccessTo(PremiumFeature.OVERALL_STATISTICS),
                hasAccessToFilters = it.hasAccessTo(PremiumFeature.STATS_FILTER),
                hasAccessToHandicapComparison = it.hasAccessTo(PremiumFeature.HCP_BENCHMARK_COMPARISON),
                premiumTier = it.premiumTier
            )
        }

        val filterFlow = statisticsFilterInMemoryRepository.appliedFilter

        // combine waits until both flows have emitted, then re-runs the whole block whenever
        // either one emits again. An access change and a filter change therefore trigger the same
        // full reload.
        launch(
            accessFlow
                .combine(filterFlow) { access, filter -> access to filter }
                .onEach { (access, filter) ->
                    currentFeatureAccess = access
                    // Stored before the state builders run, because getSegment and
                    // getScoringFilteredRounds read this field.
                    currentCustomFilter = filter

                    // A null filter falls back to the last 10 rounds. This set is independent of
                    // the saved historical segment, which only affects the historical and
                    // penalties cells.
                    val filterToUse = filter?.let { StatisticsFilter.Custom(it) }
                        ?: StatisticsFilter.Last10Rounds
                    val recentRounds =
                        getEligibleRoundsStatisticsUseCase(filterToUse)
                    // Must be assigned before the comparison below and before the distribution and
                    // by-par providers read it.
                    cachedRecentRoundStats = recentRounds
                    penaltiesComparison = if (access.hasAccessToHandicapComparison) {
                        // The benchmark statistics are fetched only when the user has handicap
                        // comparison access. Otherwise the comparison stays null.
                        val handicapStats = statisticsRepository.fetchHandicapBenchmarkStatistics()
                        HandicapComparisonRowUiBuilder.build(cachedRecentRoundStats, handicapStats)
                            .findComparison(StatisticsRowType.PENALTIES_PER_HOLE)
                    } else {
                        null
                    }

                    // Computed once and shared by all four cell builders, so they agree on whether
                    // sample data is shown.
                    val hasEnoughRoundHistory = userHasEnoughRoundHistoryUseCase()

                    val historicalState =
                        getHistoricalState(hasEnoughRoundHistory, access)

                    val scoreDistributionState =
                        getScoreDistributionState(hasEnoughRoundHistory, access)

                    val scoresByParState = getScoresByParState(hasEnoughRoundHistory, access)

                    val penaltiesState = getPenaltiesState(hasEnoughRoundHistory, access)

                    // Builds a fresh state instead of copying the old one. Any field not listed
                    // here returns to its default on every emission.
                    updateState {
                        ScoringDetailsUiState(
                            historicalState = historicalState,
                            scoreDistributionState = scoreDistributionState,
                            scoresByParState = scoresByParState,
                            penaltiesState = penaltiesState,
                            customFilter = filter,
                            hasAccessToFilters = access.hasAccessToFilters
                        )
                    }
                }
                .catchLog()
        )
    }

    /**
     * The segment controls both which rounds are fetched and how the chart groups them. The
     * display value comes from the same rounds, so the headline number matches the chart.
     */
    private suspend fun loadHistoricalData(): HistoricalDataUi {
        val segment = getSegment()
        val roundStats = getScoringFilteredRounds(segment)
        val dataSet = calculateHistoricalData(roundStats, segment)
        val displayValue = calculateDisplayValue(roundStats)
        return HistoricalDataUi(
            dataSet = dataSet,
            displayValue = displayValue,
            segment = segment
        )
    }

    /**
     * Uses the same segment and filtered rounds as the historical chart. It attaches whatever
     * comparison the last collector run stored.
     */
    private suspend fun getPenaltiesData(): HistoricalDataUi {
        val segment = getSegment()
        val rounds = getScoringFilteredRounds(segment)
        return rounds.toPenaltiesHistoricalDataUi(
            comparison = penaltiesComparison,
            selection = segment
        )
    }

    /**
     * StatsCellState.from picks the sample, no-access or full-data state from the history and
     * access flags. Loading sits inside the fullDataProvider lambda, so rounds are fetched only if
     * from invokes it.
     */
    private suspend fun getHistoricalState(
        hasEnoughRoundHistory: Boolean,
        access: PremiumFeatureAccess,
    ): StatsCellState<HistoricalDataUi> = StatsCellState.from(
        hasEnoughRoundHistory = hasEnoughRoundHistory,
        hasAccessToStatistics = { access.hasAccessToStatistics },
        tier = access.premiumTier,
        sampleFactory = { tier -> StatsCellState.SampleData(HistoricalDataUi.ScoringSample, tier) },
        noAccessFactory = { tier -> StatsCellState.NoAccessToData(HistoricalDataUi.ScoringSample, tier) },
        fullDataProvider = { StatsCellState.FullData(loadHistoricalData()) },
    )

    private suspend fun getPenaltiesState(
        hasEnoughRoundHistory: Boolean,
        access: PremiumFeatureAccess,
    ): StatsCellState<HistoricalDataUi> = StatsCellState.from(
        hasEnoughRoundHistory = hasEnoughRoundHistory,
        hasAccessToStatistics = { access.hasAccessToStatistics },
        tier = access.premiumTier,
        sampleFactory = { tier -> StatsCellState.SampleData(HistoricalDataUi.PenaltiesSample, tier) },
        noAccessFactory = { tier -> StatsCellState.NoAccessToData(HistoricalDataUi.PenaltiesSample, tier) },
        fullDataProvider = { StatsCellState.FullData(getPenaltiesData()) },
    )

    private suspend fun getScoreDistributionState(
        hasEnoughRoundHistory: Boolean,
        access: PremiumFeatureAccess,
    ) = StatsCellState.from(
        hasEnoughRoundHistory = hasEnoughRoundHistory,
        hasAccessToStatistics = { access.hasAccessToStatistics },
        tier = access.premiumTier,
        sampleFactory = { tier -> StatsCellState.SampleData(ScoreDistributionDataUi.Sample, tier) },
        noAccessFactory = { tier ->
            StatsCellState.NoAccessToData(
                ScoreDistributionDataUi.Sample,
                tier
            )
        },
        fullDataProvider = { StatsCellState.FullData(getScoreDistributionData()) },
    )

    /**
     * When calculateScoring returns null, the cell gets an empty default model instead of failing.
     */
    private fun getScoreDistributionData(): ScoreDistributionDataUi {
        val stats = RoundStatsUtils.calculateScoring(cachedRecentRoundStats)
            ?: return ScoreDistributionDataUi()
        return ScoreDistributionDataUi(
            scores = stats.toMap()
        )
    }

    private suspend fun getScoresByParState(
        hasEnoughRoundHistory: Boolean,
        access: PremiumFeatureAccess,
    ) = StatsCellState.from(
        hasEnoughRoundHistory = hasEnoughRoundHistory,
        hasAccessToStatistics = { access.hasAccessToStatistics },
        tier = access.premiumTier,
        sampleFactory = { tier -> StatsCellState.SampleData(ScoresByParDataUi.Sample, tier) },
        noAccessFactory = { tier -> StatsCellState.NoAccessToData(ScoresByParDataUi.Sample, tier) },
        fullDataProvider = { StatsCellState.FullData(getScoresByParData()) },
    )

    /**
     * Scores are averaged per par type over the cached rounds. A null result yields an empty
     * default model.
     */
    private fun getScoresByParData(): ScoresByParDataUi {
        val stats = RoundStatsUtils.calculateScoresByPar(cachedRecentRoundStats)
            ?: return ScoresByParDataUi()

        return ScoresByParDataUi(
            scores = HoleParType.entries.associateWith { type ->
                val score = stats.averageFor(type)
                ScoresByParDataUi.Score(
                    differenceToPar = type.par - score,
                    displayValue = score.withOneDecimalPlace()
                )
            }
        )
    }

    /**
     * Reloads only the cells whose data depends on the segment. Distribution and scores by par
     * come from cachedRecentRoundStats and are left as they are.
     */
    fun onSegmentChanged(segment: HistoricalSegmentOption) {
        launch {
            // The selection is persisted first so that getSegment, called inside the loaders,
            // reads the new value. With a valid custom filter the segment stays Rounds regardless.
            userGeneralPreferences.updateHistoricalSegmentSelection {
                it.copy(scoring = segment)
            }
            val newData = loadHistoricalData()
            val newPenaltiesData = getPenaltiesData()

            updateState {
                // updateData applies the new data to the existing cell states instead of
                // re-deciding them from access and history.
                copy(
                    historicalState = historicalState.updateData { newData },
                    penaltiesState = penaltiesState.updateData { newPenaltiesData },
                )
            }
        }
    }

    /**
     * The chart points are grouped by segment. The rolling average is derived from those same
     * points.
     */
    private fun calculateHistoricalData(
        roundStats: List<RoundStatistics>,
        segment: HistoricalSegmentOption,
    ): HistoricalDataSet {
        val dataPoints = RoundStatsUtils.calculateBySegment(
            roundStats,
            HistoricalStat.Scoring,
            segment
        )

        val averageDataPoints = RoundStatsUtils.calculateRollingAverage(
            segment,
            dataPoints
        )

        // Only non-null point values feed the axis, so empty segments do not stretch its range.
        val yAxis = ChartYAxis.fromDataPoints(
            points = dataPoints.mapNotNull { it.value },
            labelFormatter = ChartYLabelsFormatter.ToPar,
            mode = ChartYAxisMode.DataDriven,
        )

        return HistoricalDataSet(
            yAxis = yAxis,
            points = dataPoints,
            rollingAverage = averageDataPoints
        )
    }

    /**
     * Returns the average score to par as readable text, or null when no average can be computed
     * for these rounds.
     */
    private fun calculateDisplayValue(
        roundStats: List<RoundStatistics>,
    ): String? {
        return RoundStatsUtils
            .calculateAverageScoreToPar(roundStats)
            ?.let { top -> GolfUtils.toReadableToPar(top.toFloat()) }
    }

    private suspend fun getScoringFilteredRounds(historicalSegmentOption: HistoricalSegmentOption): List<RoundStatistics> {
        // A non-null custom filter takes precedence over the filter derived from the segment.
        val filterOption = currentCustomFilter?.let { StatisticsFilter.Custom(it) }
            ?: historicalSegmentOption.toStatisticsFilter()

        return getEligibleScoringStatisticsUseCase(filterOption)
    }

    // A valid custom filter always segments by rounds; otherwise the user's saved selection is used.
    private suspend fun getSegment(): HistoricalSegmentOption {
        return if (currentCustomFilter.isNullOrInvalid()) {
            userGeneralPreferences.getHistoricalSegmentSelection().scoring
        } else {
            HistoricalSegmentOption.Rounds
        }
    }

    /**
     * The filter repository is shared, so it is reset here along with the ViewModel.
     */
    override fun onCleared() {
        statisticsFilterInMemoryRepository.reset()
        super.onCleared()
    }

    fun resetFilters() {
        // Clears the filter in the UI state right away. Fresh data arrives through the collector
        // if appliedFilter emits after the reset.
        updateState {
            copy(customFilter = null)
        }
        statisticsFilterInMemoryRepository.reset()
    }

    fun track(event: ScoringDetailsAnalyticsEvent) {
        when (event) {
            is ScoringDetailsAnalyticsEvent.HistoricalChartDiscover -> {
                // Sent through trackOnce instead of track, unlike the other events in this class.
                analyticsTracker.trackOnce(
                    AnalyticsEvent.PerformanceHistoricalChartDiscover(
                        chartType = event.chart.toAnalytics(),
                    )
                )
            }

            is ScoringDetailsAnalyticsEvent.UpgradeFooterTap -> {
                // No event is sent when the message does not map to a performance card.
                event.unlockPremiumMessage.toPerformanceCard()?.let {
                    analyticsTracker.track(
                        AnalyticsEvent.PerformanceUpgradeFooterTapped(
                            fromScreen = PremiumFromScreen.PERFORMANCE_SCORING,
                            card = it,
                        )
                    )
                }
            }
        }
    }
}
