/*
 * Builds the handicap details screen state from the observed user account, the eligible scoring
 * rounds and a saved historical segment choice. The init block listens for user updates and, for
 * each update whose handicap or premium tier changed, does three things: it computes a rolling
 * score-differential average, finds the last WHS-valid round date and builds chart data, then
 * replaces the whole state. onSegmentChanged rebuilds only the chart part for a newly picked
 * segment and saves that choice to preferences. Both paths share fetchScoringStatisticsForSegment
 * and calculateHistoricalData, and track turns screen events into analytics calls.
 */
package com.dramebex.hole19.ui.performance.handicap

import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.analytics.mappers.toAnalytics
import com.dramebex.hole19.common.ads.ReachCampaignAdsDelegate
import com.dramebex.hole19.common.ads.ReachCampaignAdsDelegateFactory
import com.dramebex.hole19.common.util.RoundStatsUtils
import com.dramebex.hole19.data.preferences.UserGeneralPreferences
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.performance.models.HistoricalSegmentOption
import com.dramebex.hole19.domain.performance.models.HistoricalStat
import com.dramebex.hole19.domain.performance.models.StatisticsFilter
import com.dramebex.hole19.domain.performance.models.toStatisticsFilter
import com.dramebex.hole19.domain.performance.usecases.GetEligibleScoringStatisticsUseCase
import com.dramebex.hole19.domain.rounds.models.RoundStatistics
import com.dramebex.hole19.ui.performance.shared.components.toPerformanceCard
import com.dramebex.hole19.ui.performance.shared.models.ChartYAxis
import com.dramebex.hole19.ui.performance.shared.models.ChartYAxisMode
import com.dramebex.hole19.ui.performance.shared.models.ChartYLabelsFormatter
import com.dramebex.hole19.ui.performance.shared.models.HistoricalDataSet
import com.dramebex.hole19.ui.performance.shared.models.HistoricalDataUi
import com.dramebex.hole19.ui.performance.shared.models.StatsCellState
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.core.extensions.withOneDecimalPlace
import hole19.shared.ui.ViewStateViewModel
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * State starts as a default HandicapDetailsUiState and is then driven by the user-account flow set
 * up in init.
 */
@HiltViewModel
class HandicapDetailsViewModel @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val userGeneralPreferences: UserGeneralPreferences,
    private val getEligibleScoringStatisticsUseCase: GetEligibleScoringStatisticsUseCase,
    userAccountRepository: UserAccountRepository,
    adsDelegateFactory: ReachCampaignAdsDelegateFactory,
) : ViewStateViewModel<HandicapDetailsUiState, Unit>(HandicapDetailsUiState()) {

    /**
     * Created with viewModelScope, so any coroutines the delegate starts in that scope end when
     * this view model is cleared.
     */
    val adsDelegate: ReachCampaignAdsDelegate = adsDelegateFactory.create(viewModelScope)

    private var cachedHistoricalScoringStats = listOf<RoundStatistics>()

    init {
        // Fires once for each view model instance, because it sits in init rather than in the
        // flow.
        analyticsTracker.track(AnalyticsEvent.PerformanceOpenHandicapDetails)

        // Emissions that change neither the handicap nor the premium tier are dropped, so other
        // account edits do not cause the rounds to be fetched again.
        val userUpdates = userAccountRepository.observe()
            .distinctUntilChangedBy { user -> user.handicap to user.premiumTier }
            .onEach { user ->
                val enabledHandicapComponents = user.hasAccessTo(PremiumFeature.HANDICAP_CALCULATOR)
                val enabledHistoricalDataComponents = user.hasAccessTo(PremiumFeature.OVERALL_STATISTICS)

                // The segment is read from preferences on every emission, so a choice saved by
                // onSegmentChanged is used when the next user update rebuilds the state.
                val options = userGeneralPreferences.getHistoricalSegmentSelection().handicapDetails
                // Unfiltered rounds feed the rolling average, the round-count check and the last
                // WHS date. The chart uses a separate, segment-filtered fetch.
                val eligibleScoringRounds = getEligibleScoringStatisticsUseCase(StatisticsFilter.All)

                // The round count is checked before null differentials are removed. Without enough
                // history, both the average and its count stay null.
                val enoughRounds = RoundStatsUtils.hasEnoughHistory(eligibleScoringRounds.size)
                val last10RollingAverage = if (enoughRounds) {
                    // Rounds without a differential are skipped before the limit is applied, so
                    // the limit counts only rounds that have a value.
                    val last10ScoreDiffs = eligibleScoringRounds
                        .mapNotNull { it.roundData.scoreDifferential }
                        .take(HandicapDetailsViewModelKt.AVERAGE_SCORE_DIFFERENTIAL_LIMIT)
                    // If every round lacks a differential, average() of the empty list is NaN.
                    // That NaN is turned into a null value, and the size 0 into a null count. For
                    // example, differentials 10.0, 12.0 and 14.0 give the pair (12.0, 3).
                    last10ScoreDiffs
                        .average()
                        .takeIf { !it.isNaN() }
                        ?.toFloat()
                        .let { value -> Pair(value, last10ScoreDiffs.size.takeIf { it > 0 }) }
                } else Pair(null, null)
                val (scoreDiffRollingAverage, last10RoundsCount) = last10RollingAverage

                val lastHandicapRoundDate =
                    if (enabledHandicapComponents) {
                        // Picks the first WHS-valid round in the order the use case returns. The
                        // result is null when no round qualifies or when the user lacks the
                        // handicap calculator feature.
                        eligibleScoringRounds.firstOrNull { it.roundData.isValidForWHS }?.roundData?.roundDate
                    } else null

                // Fetched through the segment's own filter, which can differ from the All query
                // used above.
                val rawStats = fetchScoringStatisticsForSegment(options)
                val displayValue =
                    HistoricalStat.ScoreDifferential.calculate(rawStats)?.withOneDecimalPlace()

                val historicalDataState = StatsCellState.from(
                    enoughRounds,
                    { enabledHistoricalDataComponents },
                    user.premiumTier,
                    { tier ->
                        StatsCellState.SampleData(HistoricalDataUi.ScoreDiffSample, tier)
                    },
                    { tier ->
                        StatsCellState.NoAccessToData(HistoricalDataUi.ScoreDiffSample, tier)
                    },
                    {
                        // The chart set, display value and segment are passed to copy by position.
                        // Reordering the constructor parameters of that data class would silently
                        // swap their meaning.
                        StatsCellState.FullData(
                            currentState.historicalState.data
                                .copy(calculateHistoricalData(rawStats, options), displayValue, options),
                        )
                    },
                )

                // The sample card appears only when the user has no handicap and also too few
                // rounds. A user with a handicap but little history gets real data with a null
                // differential and count.
                val handicapData = if (user.handicap == null && !enoughRounds) HandicapDetailsUi.Sample else {
                    HandicapDetailsUi(
                        handicap = user.handicap,
                        scoreDifferential = scoreDiffRollingAverage,
                        lastXRounds = last10RoundsCount,
                        lastHcpRoundDate = lastHandicapRoundDate,
                    )
                }

                // Replaces every field, so a chart rebuilt by onSegmentChanged is overwritten on
                // the next user emission, using the segment saved to preferences.
                updateState {
                    HandicapDetailsUiState(
                        handicapDetails = handicapData,
                        historicalState = historicalDataState,
                        hasAccessToHandicapCalc = enabledHandicapComponents,
                        hasAccessToStatistics = enabledHistoricalDataComponents,
                    )
                }
            }
        launch(userUpdates)
    }

    private fun calculateHistoricalData(
        rawStats: List<RoundStatistics>,
        options: HistoricalSegmentOption,
    ): HistoricalDataSet {
        // Points are grouped by segment, and the rolling-average position is derived from those
        // same points.
        val historicalDataPoints =
            RoundStatsUtils.calculateBySegment(rawStats, HistoricalStat.ScoreDifferential, options)
        val position = RoundStatsUtils.calculateRollingAverage(options, historicalDataPoints)
        // An empty point list falls back to the default axis. Otherwise, points with a null value
        // are left out when sizing the axis.
        val yAxis = if (historicalDataPoints.isEmpty()) HandicapDetailsUiState.DEFAULT_Y_AXIS else {
            ChartYAxis.fromDataPoints(
                historicalDataPoints.mapNotNull { it.value },
                ChartYLabelsFormatter.Value,
                ChartYAxisMode.DataDriven,
            )
        }
        // Axis, points and rolling-average position are bundled together for the chart cell.
        return HistoricalDataSet(yAxis, historicalDataPoints, position)
    }

    private suspend fun fetchScoringStatisticsForSegment(
        options: HistoricalSegmentOption,
    ): List<RoundStatistics> {
        // Fetch stats, then drop rounds without a score differential
        val units = getEligibleScoringStatisticsUseCase(
            when (options) {
                // The Rounds segment has no date filter of its own, so it queries all rounds and
                // is capped further down.
                HistoricalSegmentOption.Rounds -> StatisticsFilter.All
                else -> options.toStatisticsFilter()
            }
        ).filter { it.roundData.scoreDifferential != null }

        // The Rounds segment is limited to 10 rounds
        return if (options == HistoricalSegmentOption.Rounds) {
            // Applied after the null filter, so the Rounds segment shows up to ten rounds that
            // each have a differential.
            units.take(10)
        } else units
    }

    /**
     * Can run while the init flow is active. The two may update the state in either order.
     */
    fun onSegmentChanged(segment: HistoricalSegmentOption) {
        // Failures in either coroutine are logged instead of being rethrown.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, e -> Log.e(e) }
        // Recomputes only the chart data, display value and segment through
        // historicalState.updateData. The handicap fields are left untouched.
        viewModelScope.launch(coroutineExceptionHandler) {
            val data = fetchScoringStatisticsForSegment(segment)
            updateState {
                copy(
                    historicalState = historicalState.updateData {
                        it.copy(
                            dataSet = calculateHistoricalData(data, segment),
                            displayValue = HistoricalStat.ScoreDifferential
                                .calculate(data)?.withOneDecimalPlace(),
                            segment = segment,
                        )
                    },
                )
            }
        }
        // Saving runs in its own coroutine, so the state update does not wait for the preference
        // write.
        viewModelScope.launch(coroutineExceptionHandler) {
            userGeneralPreferences.updateHistoricalSegmentSelection {
                it.copy(handicapDetails = segment)
            }
        }
    }

    fun track(event: HandicapDetailsAnalyticsEvent) {
        when (event) {
            is HandicapDetailsAnalyticsEvent.HistoricalChartDiscover -> {
                // Uses trackOnce instead of track, unlike the other two events.
                analyticsTracker.trackOnce(
                    AnalyticsEvent.PerformanceHistoricalChartDiscover(event.chart.toAnalytics())
                )
            }

            is HandicapDetailsAnalyticsEvent.HandicapCalculatorTap -> {
                // Sends whether the user could use the calculator at the time of the tap.
                analyticsTracker.track(
                    AnalyticsEvent.PerformanceHandicapDetailsTapHandicapCalculator(event.canUse)
                )
            }

            is HandicapDetailsAnalyticsEvent.UpgradeFooterTap ->
                event.unlockPremiumMessage.toPerformanceCard()?.let { card ->
                    analyticsTracker.track(
                        AnalyticsEvent.PerformanceUpgradeFooterTapped(PremiumFromScreen.PERFORMANCE_HANDICAP, card)
                    )
                }
        }
    }
}
