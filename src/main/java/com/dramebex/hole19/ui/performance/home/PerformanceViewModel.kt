/*
 * Drives the performance home screen by keeping one PerformanceUiState in a state flow and sending
 * one-shot navigation and error events as side effects. Construction starts two long-lived
 * collections in viewModelScope: one rebuilds the overview, handicap, scoring, breakdown,
 * strokes-gained and clubs cells from played rounds, sync status and account data, and the other
 * sets the round breakdown banner. Each content rebuild also restarts the insights fetch, which
 * cancels the previous insights job so only the newest result lands. Click handlers change the
 * same state through copy and report analytics through track. Opening a round routes on its state
 * to a download or to the summary screen.
 */
package com.dramebex.hole19.ui.performance.home

import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.analytics.RoundAnalyticsTracker
import com.dramebex.hole19.analytics.RoundSummaryFromScreen
import com.dramebex.hole19.common.ads.ReachCampaignAdsDelegate
import com.dramebex.hole19.common.ads.ReachCampaignAdsDelegateFactory
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.common.util.RoundStatsUtils
import com.dramebex.hole19.data.managers.RoundBreakdownIndicatorData
import com.dramebex.hole19.data.managers.RoundBreakdownIndicatorManager
import com.dramebex.hole19.data.network.utils.NetworkConnectivityManager
import com.dramebex.hole19.data.preferences.UserGeneralPreferences
import com.dramebex.hole19.data.repository.StatisticsRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.analytics.models.RoundAnalyticsInfo
import com.dramebex.hole19.domain.analytics.round.GetRoundAnalyticsInfoUseCase
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase
import com.dramebex.hole19.domain.exceptions.NoConnectionException
import com.dramebex.hole19.domain.performance.insights.NoInsightReason
import com.dramebex.hole19.domain.performance.insights.PerformanceInsightsResult
import com.dramebex.hole19.domain.performance.models.CustomStatisticsFilter
import com.dramebex.hole19.domain.performance.models.StatisticsFilter
import com.dramebex.hole19.domain.performance.usecases.GetClubStatsSummaryUseCase
import com.dramebex.hole19.domain.performance.usecases.GetEligibleRoundsStatisticsUseCase
import com.dramebex.hole19.domain.performance.usecases.GetEligibleScoringStatisticsUseCase
import com.dramebex.hole19.domain.performance.usecases.GetPerformanceInsightsUseCase
import com.dramebex.hole19.domain.performance.usecases.GetUserStrokesGainedUseCase
import com.dramebex.hole19.domain.rounds.models.RoundItem
import com.dramebex.hole19.domain.rounds.models.RoundStatistics
import com.dramebex.hole19.domain.rounds.models.breakdown.RoundBreakdownIndicatorState
import com.dramebex.hole19.domain.rounds.usecases.DownloadRoundUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.ObservePlayedRoundsUseCase
import com.dramebex.hole19.domain.statistics.usecases.GetOverallStatisticsDataUseCase
import com.dramebex.hole19.domain.user.models.UserAccount
import com.dramebex.hole19.features.Feature
import com.dramebex.hole19.features.local.FeatureGuard
import com.dramebex.hole19.features.local.QAPreferences
import com.dramebex.hole19.ui.performance.home.models.ClubsOverviewCell
import com.dramebex.hole19.ui.performance.home.models.GameBreakdownCell
import com.dramebex.hole19.ui.performance.home.models.HandicapOverviewCell
import com.dramebex.hole19.ui.performance.home.models.RoundBreakdownUi
import com.dramebex.hole19.ui.performance.home.models.RoundCardUi
import com.dramebex.hole19.ui.performance.home.models.RoundsOverviewCell
import com.dramebex.hole19.ui.performance.home.models.ScoringOverviewCell
import com.dramebex.hole19.ui.performance.home.models.StrokesGainedCell
import com.dramebex.hole19.ui.performance.home.models.TrendData
import com.dramebex.hole19.ui.performance.home.models.toClubsOverview
import com.dramebex.hole19.ui.performance.home.models.toGameBreakdownCell
import com.dramebex.hole19.ui.performance.home.models.toStrokesGainedCell
import com.dramebex.hole19.ui.performance.insights.toUi
import com.dramebex.hole19.ui.performance.shared.components.toPerformanceCard
import com.dramebex.hole19.ui.performance.shared.models.StatsCellState
import com.dramebex.hole19.ui.rounds.common.mappers.toRoundCardUi
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import com.dramebex.hole19.ui.rounds.list.RoundState
import com.dramebex.hole19.ui.rounds.summary.HandicapComparisonRowUiBuilder
import com.dramebex.hole19.ui.rounds.summary.ResolveRoundSummaryDestinationUseCase
import com.dramebex.hole19.ui.rounds.summary.RoundSummaryNavigationArgs
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.core.extensions.orFalse
import hole19.core.extensions.orZero
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.domain.models.InputMode
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt injects every dependency. adsDelegateFactory is a plain parameter rather than a field
 * because it is only used once, to build adsDelegate.
 */
@HiltViewModel
class PerformanceViewModel @Inject constructor(
    private val networkConnectivityManager: NetworkConnectivityManager,
    internal val downloadRoundUseCase: DownloadRoundUseCase,
    private val observePlayedRoundsUseCase: ObservePlayedRoundsUseCase,
    private val analyticsTracker: AnalyticsTracker,
    private val roundAnalyticsTracker: RoundAnalyticsTracker,
    private val getRoundAnalyticsInfoUseCase: GetRoundAnalyticsInfoUseCase,
    private val userAccountRepository: UserAccountRepository,
    private val getOverallStatisticsDataUseCase: GetOverallStatisticsDataUseCase,
    val getClubStatsSummaryUseCase: GetClubStatsSummaryUseCase,
    private val getEligibleScoringStatisticsUseCase: GetEligibleScoringStatisticsUseCase,
    private val getEligibleRoundsStatisticsUseCase: GetEligibleRoundsStatisticsUseCase,
    private val userGeneralPreferences: UserGeneralPreferences,
    private val getPerformanceInsightsUseCase: GetPerformanceInsightsUseCase,
    private val isServerFeatureAvailableUseCase: IsServerFeatureAvailableUseCase,
    private val resolveRoundSummaryDestinationUseCase: ResolveRoundSummaryDestinationUseCase,
    private val statisticsRepository: StatisticsRepository,
    val getUserStrokesGainedUseCase: GetUserStrokesGainedUseCase,
    private val qaPreferences: QAPreferences,
    private val roundBreakdownIndicatorManager: RoundBreakdownIndicatorManager,
    adsDelegateFactory: ReachCampaignAdsDelegateFactory,
) : SideEffectViewModel<PerformanceSideEffect>() {

    // Every writer, whether a flow collection or a click handler, goes through update with copy,
    // so each change applies to the latest value instead of overwriting fields set by another
    // writer.
    val _uiState = MutableStateFlow(PerformanceUiState())
    val uiState = _uiState.asStateFlow()

    // Keeps a handle on the running insights coroutine so the next fetch can cancel it before
    // starting a new one.
    private var performanceInsightsJob: Job? = null

    // The delegate is created with viewModelScope, so its work is tied to this view model's
    // lifetime.
    val adsDelegate: ReachCampaignAdsDelegate = adsDelegateFactory.create(viewModelScope)

    // Both collections start at construction. Until their first emissions, the UI sees the default
    // PerformanceUiState.
    init {
        loadContent()
        loadRoundBreakdown()
    }

    // This is suspend because resolving the destination is suspending, and the side effect is
    // emitted only once the destination is known.
    suspend fun emitOpenRoundSummary(localRoundId: Long, isNoScoring: Boolean) {
        val destination = resolveRoundSummaryDestinationUseCase(
            RoundSummaryNavigationArgs(
                localRoundId = localRoundId,
                fromScreen = RoundSummaryFromScreen.PERFORMANCE,
                isNoScoringMode = isNoScoring,
            )
        )
        emitSideEffect(PerformanceSideEffect.OpenRoundSummary(destination))
    }

    // Only NOT_LOCAL rounds reach this method. With no connection it emits NoConnectionException
    // at once and launches nothing.
    private fun downloadRound(ui: RoundCardUi) {
        if (!networkConnectivityManager.isConnected) {
            emitSideEffect(
                PerformanceSideEffect.ShowDownloadRoundError(NoConnectionException())
            )
            return
        }
        // Any exception thrown inside the download coroutine is turned by asH19Exception into a
        // ShowDownloadRoundError side effect, so the screen gets an error event rather than the
        // failure reaching the scope's default handling.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            emitSideEffect(PerformanceSideEffect.ShowDownloadRoundError(exception.asH19Exception()))
        }
        viewModelScope.launch(exceptionHandler) {
            // Passes this view model and the tapped card to DownloadRoundAction, which performs
            // the download inside the launched coroutine.
            DownloadRoundAction(this@PerformanceViewModel, ui).run()
        }
    }

    private fun fetchPerformanceInsights() {
        // Cancelling first means a slower, older fetch can never write its result after a newer
        // one.
        performanceInsightsJob?.cancel()
        performanceInsightsJob = viewModelScope.launch {
            // When the server feature is off, the job ends without touching
            // performanceInsightsState, so that field keeps whatever it already held.
            if (!isServerFeatureAvailableUseCase(Feature.ENABLE_PERFORMANCE_INSIGHTS)) return@launch
            val result = getPerformanceInsightsUseCase(includeBenchmarkComparison = false)
            val isIntelligence = userAccountRepository.getUserAccount().premiumTier.isIntelligence()
            val hasSeenActionableInsightDialog = userGeneralPreferences.hasSeenActionableInsightDialog()
            // insight is set only for a Success result and noInsightReason only for NoInsights, so
            // for any other result both are null. A fresh PerformanceInsightsState replaces the
            // old one, so flags set by the dismiss handlers, such as isInsightsCardVisible, go
            // back to the constructor defaults on every fetch.
            _uiState.update { state ->
                state.copy(
                    performanceInsightsState = PerformanceInsightsState(
                        insight = (result as? PerformanceInsightsResult.Success)?.headlineInsight?.toUi(),
                        isIntelligence = isIntelligence,
                        noInsightReason = (result as? PerformanceInsightsResult.NoInsights)?.reason,
                        showActionableInsightDialog = !hasSeenActionableInsightDialog,
                    )
                )
            }
        }
    }

    private fun loadContent() {
        // combine emits only after all three flows have emitted once, and then again whenever any
        // one of them emits, so each emission rebuilds every cell.
        combine(
            observePlayedRoundsUseCase(),
            userGeneralPreferences.observeHasFinishedToSyncRounds(),
            userAccountRepository.observe()
                .distinctUntilChangedBy { account ->
                    listOf(
                        account.handicap,
                        account.hasAccessTo(PremiumFeature.OVERALL_STATISTICS),
                        account.hasAccessTo(PremiumFeature.CLUB_STATISTICS),
                        account.hasAccessTo(PremiumFeature.HCP_BENCHMARK_COMPARISON),
                        account.distanceUnit,
                    )
                }
        ) { localRounds, finishedToSync, account ->
            val statisticsFilter = StatisticsFilter.Custom(
                CustomStatisticsFilter(rounds = CustomStatisticsFilter.Rounds.LAST_10)
            )
            // These scoring statistics feed both the handicap and scoring cells.
            val roundsStatistics = getEligibleScoringStatisticsUseCase()
            // The insights fetch is launched as a separate job, so this block does not wait for
            // it. Every content emission therefore restarts insights as well.
            fetchPerformanceInsights()

            // Only rounds that fall inside the last-10 filter are counted; RoundStatsUtils decides
            // how many are enough.
            val last10Stats = getEligibleRoundsStatisticsUseCase(statisticsFilter)
            val hasEnoughHistory = RoundStatsUtils.hasEnoughHistory(last10Stats.size)
            // update may run its lambda again if another writer changes the state at the same
            // moment, so the suspend getters called inside can run more than once for one
            // emission. isLoading stays true until sync has finished. showPlanTourCard is true
            // only when there are no rounds and sync has finished, so the card stays hidden during
            // a first sync.
            _uiState.update { state ->
                state.copy(
                    roundsOverview = getRoundsOverview(localRounds),
                    handicapOverview = getHandicapOverview(account, roundsStatistics),
                    scoringOverview = getScoringOverview(roundsStatistics),
                    gameBreakdown = getGameBreakdownState(
                        last10Stats,
                        account,
                        statisticsFilter,
                        hasEnoughHistory
                    ),
                    strokesGained = getStrokesGainedState(
                        account,
                        statisticsFilter,
                        hasEnoughHistory
                    ),
                    clubsOverview = getClubsOverviewState(account, hasEnoughHistory),
                    isLoading = !finishedToSync,
                    showPlanTourCard = localRounds.isEmpty() && finishedToSync
                )
            }
        }
            .catchLog {
                // On failure only the loading flag is cleared. All other cells keep their last
                // computed values.
                _uiState.update { state ->
                    state.copy(isLoading = false)
                }
            }
            .launchIn(viewModelScope)
    }

    private fun loadRoundBreakdown() {
        // The newest round's publicId passes through distinctUntilChanged, so changes to older
        // rounds do not re-emit. Any change to the intelligence plan or to the tracked indicator
        // data still recomputes the banner.
        launch(
            combine(
                observePlayedRoundsUseCase()
                    .map { rounds -> rounds.firstOrNull()?.publicId }
                    .distinctUntilChanged(),
                userAccountRepository.observeBy { it.hasIntelligencePlan() },
                roundBreakdownIndicatorManager.observe(),
            ) { publicId, hasIntelligencePlan, trackedData ->
                Triple(publicId, hasIntelligencePlan, trackedData)
            }
                .onEach { (publicId, hasIntelligencePlan, trackedData) ->
                    _uiState.update { state ->
                        state.copy(
                            roundBreakdown = trackedData.toUi(publicId, hasIntelligencePlan)
                        )
                    }
                }
                .catchLog()
        )
    }

    // When there are no rounds, roundsOverview is null and the count falls back to 0.
    fun onViewRoundsClick() {
        track(NewPerformanceAnalyticsEvent.NotEnoughDataTapped)
        val totalNumberOfRounds = _uiState.value.roundsOverview?.totalNumberOfRounds.orZero()
        emitSideEffect(PerformanceSideEffect.OpenRoundsList(totalNumberOfRounds))
    }

    // This only persists the tooltip flag and tracks the tap. It changes no screen state.
    fun onPlanRoundClick() {
        viewModelScope.launch {
            userGeneralPreferences.setFindCourseTooltipVisibility(true)

            analyticsTracker.track(AnalyticsEvent.PerformancePlanRoundCardTapped)
        }
    }

    // Only the local flag is cleared. The next content emission recomputes showPlanTourCard, so
    // the card can appear again.
    fun onPlanRoundCardDismissed() {
        track(NewPerformanceAnalyticsEvent.PerformancePlanRoundCardDismissed)
        _uiState.update { state ->
            state.copy(showPlanTourCard = false)
        }
    }

    // When performanceInsightsState is null, the safe call leaves it null and nothing is hidden.
    fun onDismissInsightsTourCard(reason: NoInsightReason) {
        track(NewPerformanceAnalyticsEvent.DismissInsightsTourCard(reason))
        _uiState.update { state ->
            state.copy(
                performanceInsightsState = state.performanceInsightsState?.copy(
                    isInsightsCardVisible = false,
                ),
            )
        }
    }

    fun onDismissInsights() {
        track(NewPerformanceAnalyticsEvent.DismissInsightsCard)
        _uiState.update { state ->
            state.copy(
                performanceInsightsState = state.performanceInsightsState?.copy(
                    isInsightsCardVisible = false,
                ),
            )
        }
    }

    // The preference is written before the state change, so any later insights fetch reads it as
    // seen and keeps the dialog off.
    fun onActionableInsightDialogDismissed(isPrimaryAction: Boolean) {
        viewModelScope.launch {
            track(NewPerformanceAnalyticsEvent.ActionableInsightDialogDismissed(isPrimaryAction))
            userGeneralPreferences.setHasSeenActionableInsightDialog(true)
            _uiState.update { state ->
                state.copy(
                    performanceInsightsState = state.performanceInsightsState?.copy(
                        showActionableInsightDialog = false,
                    ),
                )
            }
        }
    }

    fun onRoundBreakdownClick(roundBreakdownRoundPublicId: Long) {
        emitSideEffect(PerformanceSideEffect.OpenRoundBreakdown(roundBreakdownRoundPublicId))
    }

    // The sample is built with the account's distance unit, so even placeholder data shows the
    // user's unit. StatsCellState.from receives the history flag, an access check, the tier, and
    // then sample, partial and full builders, and it decides which builder runs; the value passed
    // as it comes from from.
    private suspend fun getClubsOverviewState(
        account: UserAccount,
        enoughHistory: Boolean,
    ): StatsCellState<ClubsOverviewCell> {
        val sample = ClubsOverviewCell.sampleWithDistanceUnit(account.distanceUnit)
        return StatsCellState.from(
            enoughHistory,
            { account.hasAccessTo(PremiumFeature.CLUB_STATISTICS) },
            account.premiumTier,
            { StatsCellState.SampleData(sample, it) },
            { StatsCellState.PartialAccessToData(sample, it) },
            {
                // The club stats use case is called only if from chooses this full-data builder.
                StatsCellState.FullData(getClubStatsSummaryUseCase().toClubsOverview(account.distanceUnit))
            }
        )
    }

    // Works like the clubs cell, but full access is split on benchmark access: overall-statistics
    // access decides whether real data is loaded, and benchmark access decides between full and
    // partial display.
    private suspend fun getGameBreakdownState(
        last10Stats: List<RoundStatistics>,
        account: UserAccount,
        statisticsFilter: StatisticsFilter,
        enoughHistory: Boolean,
    ): StatsCellState<GameBreakdownCell> {
        val premiumTier = account.premiumTier
        val nextPremiumTier = premiumTier.nextTier()
        val hasOverallStatistics = account.hasAccessTo(PremiumFeature.OVERALL_STATISTICS)
        val hasHcpBenchmark = account.hasAccessTo(PremiumFeature.HCP_BENCHMARK_COMPARISON)

        return StatsCellState.from(
            enoughHistory,
            { hasOverallStatistics },
            premiumTier,
            {
                StatsCellState.SampleData(
                    data = when {
                        // With either access, for example overall statistics without the
                        // benchmark, the sample includes handicap comparison rows. The upsell tier
                        // is dropped only when benchmark access is already held.
                        hasOverallStatistics || hasHcpBenchmark -> {
                            GameBreakdownCell.SampleWithHcpComparison
                        }
                        else -> GameBreakdownCell.Sample
                    },
                    upsellPremiumTier = if (hasHcpBenchmark) null else nextPremiumTier
                )
            },
            {
                // Users without overall-statistics access see the plain sample, without comparison
                // rows.
                StatsCellState.NoAccessToData(GameBreakdownCell.Sample, it)
            },
            {
                // Benchmarks are fetched only on this path. They are paired with the same last-10
                // stats used for the history check to build the comparison rows.
                val handicapBenchmark = statisticsRepository.fetchHandicapBenchmarkStatistics()
                val hcpComparisonRows = HandicapComparisonRowUiBuilder.build(
                    roundStats = last10Stats,
                    benchmarks = handicapBenchmark,
                )
                getOverallStatisticsDataUseCase(statisticsFilter).toGameBreakdownCell(
                    comparisonRows = hcpComparisonRows,
                    avgIndex = account.handicap?.toFloat(),
                ).let { cell ->
                    if (hasHcpBenchmark.not()) {
                        // Real data is shown, but without benchmark access it is wrapped as
                        // partial with the next tier as the upsell.
                        StatsCellState.PartialAccessToData(cell, nextPremiumTier!!)
                    } else {
                        StatsCellState.FullData(cell)
                    }
                }
            }
        )
    }

    private suspend fun getStrokesGainedState(
        account: UserAccount,
        statisticsFilter: StatisticsFilter,
        hasEnoughHistory: Boolean,
    ): StatsCellState<StrokesGainedCell>? {
        // When the QA flag is off, the function returns null, so the strokes-gained cell is absent
        // from the state rather than shown in a locked or sample form.
        val isStrokesGainedEnabled = qaPreferences.isFeatureEnabled(FeatureGuard.USER_STROKES_GAINED)
        if (!isStrokesGainedEnabled) return null

        val sample = StrokesGainedCell.Sample
        return StatsCellState.from(
            hasEnoughHistory,
            { account.hasAccessTo(PremiumFeature.STROKES_GAINED) },
            account.premiumTier,
            { StatsCellState.SampleData(sample, it) },
            { StatsCellState.NoAccessToData(sample, it) },
            {
                // The strokes-gained data is loaded with the same last-10 filter as the breakdown
                // cell.
                getUserStrokesGainedUseCase.invoke(statisticsFilter).let { strokesGainedStats ->
                    StatsCellState.FullData(strokesGainedStats.toStrokesGainedCell())
                }
            }
        )
    }

    private fun getRoundsOverview(
        localRounds: List<RoundItem>,
    ): RoundsOverviewCell? {
        // The first element of the list is used as the last played round. An empty list gives
        // null, and the screen then has no rounds overview.
        val lastRound = localRounds.firstOrNull() ?: return null
        return RoundsOverviewCell(
            lastPlayedRound = lastRound.toRoundCardUi(true, false),
            totalNumberOfRounds = localRounds.size
        )
    }

    private fun getHandicapOverview(
        account: UserAccount,
        roundsStatistics: List<RoundStatistics>,
    ): HandicapOverviewCell {
        // Rounds without a score differential are skipped, so the trend can have fewer points than
        // there are rounds.
        val scoreDifferentials = roundsStatistics.mapNotNull { it.roundData.scoreDifferential }
        // A null handicap stays null, and the cell then has no readable handicap value.
        val handicap = account.handicap?.toFloat()?.let { GolfUtils.toUserReadableHandicap(it) }
        // At least two points are needed to draw a trend. Otherwise the first 10 are kept and
        // reversed; for example, with 12 values d1..d12 the chart gets d10, d9, …, d1.
        val trendData = when {
            scoreDifferentials.size < 2 -> TrendData.Placeholder.Handicap
            else -> TrendData.Actual(
                scoreDifferentials
                    .take(TREND_ROUNDS_LIMIT)
                    .reversed()
            )
        }
        return HandicapOverviewCell(handicap, trendData)
    }

    private fun getScoringOverview(
        roundsStatistics: List<RoundStatistics>,
    ): ScoringOverviewCell {
        // Rounds without a score to par are dropped before building the trend.
        val scoreToPars = RoundStatsUtils.calculatePerRoundScoresToPar(roundsStatistics).filterNotNull()
        // An average of exactly 0 is treated as missing, so a level-par average shows no text
        // instead of a formatted zero.
        val averageScoreToPar = RoundStatsUtils.calculateAverageScoreToPar(roundsStatistics)
            ?.takeIf { it != 0f }
            ?.let { GolfUtils.toReadableToPar(it) }
        // The same rule as the handicap trend applies here: fewer than two values gives a
        // placeholder, otherwise the first 10 are taken and reversed.
        val trendData = when {
            scoreToPars.size < 2 -> TrendData.Placeholder.Scoring
            else -> TrendData.Actual(
                scoreToPars
                    .take(TREND_ROUNDS_LIMIT)
                    .reversed()
            )
        }
        return ScoringOverviewCell(averageScoreToPar, trendData)
    }

    // Maps screen-level events onto tracker events. The when covers each
    // NewPerformanceAnalyticsEvent type in turn.
    fun track(event: NewPerformanceAnalyticsEvent) {
        when (event) {
            is NewPerformanceAnalyticsEvent.NotEnoughDataTapped -> {
                analyticsTracker.track(AnalyticsEvent.PerformanceInsightNotEnoughDataTapped)
            }
            is NewPerformanceAnalyticsEvent.NotEnoughRoundsTapped -> {
                analyticsTracker.track(AnalyticsEvent.PerformanceInsightNotEnoughRoundsTapped)
            }
            is NewPerformanceAnalyticsEvent.DismissInsightsTourCard -> {
                // There is one analytics event for each NoInsightReason value.
                val analyticsEvent = when (event.reason) {
                    NoInsightReason.NOT_ENOUGH_HISTORY -> AnalyticsEvent.PerformanceInsightNotEnoughRoundsDismissed
                    NoInsightReason.NOT_ENOUGH_METRIC_DATA -> AnalyticsEvent.PerformanceInsightNotEnoughDataDismissed
                }
                analyticsTracker.track(analyticsEvent)
            }
            is NewPerformanceAnalyticsEvent.InsightsClick -> {
                // Both fields are read from the current insights state. A missing state gives
                // hasIntelligence false and an empty statType.
                analyticsTracker.track(
                    AnalyticsEvent.PerformanceInsightTapped(
                        hasIntelligence = _uiState.value.performanceInsightsState?.isIntelligence.orFalse(),
                        statType = _uiState.value.performanceInsightsState?.insight?.metric?.name.orEmpty(),
                    ),
                )
            }
            is NewPerformanceAnalyticsEvent.DismissInsightsCard -> {
                analyticsTracker.track(
                    AnalyticsEvent.PerformanceInsightDismissed(
                        statType = _uiState.value.performanceInsightsState?.insight?.metric?.name.orEmpty()
                    )
                )
            }
            is NewPerformanceAnalyticsEvent.ActionableInsightDialogDismissed -> {
                analyticsTracker.track(
                    if (event.isPrimaryAction) {
                        AnalyticsEvent.PerformanceInsightIntroMainActionTapped
                    } else {
                        AnalyticsEvent.PerformanceInsightIntroDismissTapped
                    }
                )
            }
            is NewPerformanceAnalyticsEvent.PerformancePlanRoundCardDismissed -> {
                analyticsTracker.track(AnalyticsEvent.PerformancePlanRoundCardDismissed)
            }
            is NewPerformanceAnalyticsEvent.UpgradeFooterTap -> {
                // Nothing is tracked when the message does not map to a performance card.
                val performanceCard = event.unlockPremiumMessage
                    .toPerformanceCard()

                performanceCard?.let {
                    analyticsTracker.track(
                        AnalyticsEvent.PerformanceUpgradeFooterTapped(
                            fromScreen = PremiumFromScreen.PERFORMANCE_MAIN_GAME_BREAKDOWN,
                            card = performanceCard,
                        )
                    )
                }
            }
        }
    }

    fun openRound(round: RoundCardUi) {
        // Rounds entered as HCP_SCORE are ignored completely, whatever their state.
        when (round.inputMode) {
            InputMode.HCP_SCORE -> return
            else -> Unit
        }
        // Taps on DOWNLOADING or DELETING rounds do nothing, so a repeated tap cannot start a
        // second operation on the same round.
        when (round.state) {
            RoundState.NOT_LOCAL -> {
                downloadRound(round)
            }
            RoundState.SYNCED,
            RoundState.NOT_SYNCED -> {
                openRoundSummary(round)
            }
            RoundState.DOWNLOADING,
            RoundState.DELETING -> Unit
        }
    }

    private fun openRoundSummary(ui: RoundCardUi) {
        // The analytics info is loaded and tracked before navigation, so the summary-opened event
        // is sent before the OpenRoundSummary side effect.
        viewModelScope.launch {
            val analyticsInfo = getRoundAnalyticsInfoUseCase(ui.localId)
            trackOpenRoundSummary(analyticsInfo)

            emitOpenRoundSummary(
                localRoundId = ui.localId,
                isNoScoring = ui.inputMode.isNoScoring
            )
        }
    }

    private fun trackOpenRoundSummary(analyticsInfo: RoundAnalyticsInfo) {
        val roundAnalytics = analyticsInfo.roundAnalytics
        val courseAnalytics = analyticsInfo.courseAnalytics
        // clientId is taken from the round's creation token, and fromScreen is always PERFORMANCE
        // on this screen.
        roundAnalyticsTracker.trackRoundSummaryOpened(
            serverId = roundAnalytics.serverId,
            facilityId = courseAnalytics.facilityId,
            coursePublicId = courseAnalytics.coursePublicId,
            clientId = roundAnalytics.roundCreationToken,
            courseName = courseAnalytics.courseName,
            fromScreen = RoundSummaryFromScreen.PERFORMANCE,
            totalCompletedRounds = analyticsInfo.playedRounds,
        )
    }

    private companion object {

        /**
         * This is the most points shown in the handicap and scoring trend charts.
         */
        const val TREND_ROUNDS_LIMIT = 10
    }

    // Only a breakdown of the last finished round that the user hasn't viewed yet is surfaced
    private fun RoundBreakdownIndicatorData.toUi(
        lastFinishedRoundPublicId: String?,
        hasIntelligencePlan: Boolean,
    ): RoundBreakdownUi? {
        // lastFinishedRoundPublicId is the newest played round's publicId from loadRoundBreakdown,
        // so any tracked data for an older round is hidden.
        val isRoundBreakdownTrackedForLastRound = trackedRoundPublicId == lastFinishedRoundPublicId

        return when {
            isRoundBreakdownTrackedForLastRound.not() -> null

            hasUserViewedBreakdown -> null

            else -> when (state) {
                // Only a Ready state produces a banner. Its action depends on the plan:
                // intelligence users get ViewOttoReport, and everyone else gets
                // ViewRoundBreakdown.
                RoundBreakdownIndicatorState.Ready -> {
                    RoundBreakdownUi(
                        isUserIntelligence = hasIntelligencePlan,
                        action = when {
                            hasIntelligencePlan -> RoundBreakdownUi.Action.ViewOttoReport
                            else -> RoundBreakdownUi.Action.ViewRoundBreakdown
                        }
                    )
                }

                // Generating, like the other non-ready states, shows no banner.
                RoundBreakdownIndicatorState.Generating -> null

                RoundBreakdownIndicatorState.None,
                RoundBreakdownIndicatorState.Failed,
                RoundBreakdownIndicatorState.NotEnoughData -> null
            }
        }
    }
}
