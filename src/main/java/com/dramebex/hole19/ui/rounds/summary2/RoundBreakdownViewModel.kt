/*
 * Backs the round breakdown screen. The round group is looked up once at construction and shared.
 * Each change of the user's premium tier reloads statistics, game-area sections, the scoring card
 * and strokes gained, then follows the Otto insight flow to set the key takeaway and banner. The
 * top-level helpers turn an Otto report into per-area insight text and move the worst area's
 * section first. Every launched coroutine carries an empty exception handler, so a failure ends
 * that coroutine with no further state update.
 */
package com.dramebex.hole19.ui.rounds.summary2

import com.dramebex.hole19.ui.rounds.summary.toRoundStrokesGainedUi
import com.dramebex.hole19.ui.rounds.summary.OldRoundStrokesGainedUiState
import com.dramebex.hole19.domain.aiassistant.OttoGameArea
import com.dramebex.hole19.domain.aiassistant.OttoReport
import com.dramebex.hole19.ui.performance.shared.components.StatisticsCardInsight
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.RoundTakeawayType
import com.dramebex.hole19.common.util.RoundStatsUtils
import com.dramebex.hole19.data.managers.RoundBreakdownIndicatorManager
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.StatisticsRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.aiassistant.CreateOttoReportWorker
import com.dramebex.hole19.domain.aiassistant.OttoInsightState
import com.dramebex.hole19.domain.aiassistant.RequestOttoInsightUseCase
import com.dramebex.hole19.domain.performance.models.HistoricalSegmentOption
import com.dramebex.hole19.domain.rounds.mappers.toRoundStatistics
import com.dramebex.hole19.domain.rounds.models.RoundStatistics
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.user.models.UserAccount
import com.dramebex.hole19.ui.performance.gamebreakdown.models.GameBreakdownPermissions
import com.dramebex.hole19.ui.performance.gamebreakdown.models.ScoreDistributionDataUi
import com.dramebex.hole19.ui.performance.gamebreakdown.models.toApproachGameArea
import com.dramebex.hole19.ui.performance.gamebreakdown.models.toGameBreakdownComparisons
import com.dramebex.hole19.ui.performance.gamebreakdown.models.toPuttingGameArea
import com.dramebex.hole19.ui.performance.gamebreakdown.models.toShortGameArea
import com.dramebex.hole19.ui.performance.gamebreakdown.models.toTeeShotsGameArea
import com.dramebex.hole19.ui.performance.insights.toUi
import com.dramebex.hole19.ui.performance.shared.models.HandicapComparisonRowUi
import com.dramebex.hole19.ui.performance.shared.models.toApproachHistoricalDataUi
import com.dramebex.hole19.ui.performance.shared.models.toPuttingHistoricalDataUi
import com.dramebex.hole19.ui.performance.shared.models.toScramblingHistoricalDataUi
import com.dramebex.hole19.ui.performance.shared.models.toTeeShotsHistoricalDataUi
import com.dramebex.hole19.ui.performance.shared.models.toUpAndDownHistoricalDataUi
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import com.dramebex.hole19.ui.rounds.summary.HandicapComparisonRowUiBuilder
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.core.utils.TextResource
import hole19.shared.ui.ViewStateViewModel
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Turns an Otto report's per-area text into a map keyed by game area. A null report or a null
 * field adds no entry, so a report with only driving and putting set gives exactly those two keys.
 */
internal fun OttoReport.GameAreas?.toInsightsMap(): Map<OttoGameArea, String> {
    if (this == null) return emptyMap()
    return buildMap {
        driving?.let { put(OttoGameArea.DRIVING, it) }
        approach?.let { put(OttoGameArea.APPROACH, it) }
        shortGame?.let { put(OttoGameArea.SHORT_GAME, it) }
        putting?.let { put(OttoGameArea.PUTTING, it) }
        scoring?.let { put(OttoGameArea.SCORING, it) }
    }
}

internal fun String?.toHighlightedInsight(): StatisticsCardInsight.Highlighted? =
    this?.let { StatisticsCardInsight.Highlighted(it) }

/**
 * Sets each section's insight from the map, with TeeShots reading DRIVING; an area missing from
 * the map clears any insight the section had before.
 */
internal fun GameAreaSection.withInsight(insights: Map<OttoGameArea, String>): GameAreaSection = when (this) {
    is GameAreaSection.TeeShots -> copy(insight = insights[OttoGameArea.DRIVING].toHighlightedInsight())
    is GameAreaSection.Approach -> copy(insight = insights[OttoGameArea.APPROACH].toHighlightedInsight())
    is GameAreaSection.ShortGame -> copy(insight = insights[OttoGameArea.SHORT_GAME].toHighlightedInsight())
    is GameAreaSection.Putting -> copy(insight = insights[OttoGameArea.PUTTING].toHighlightedInsight())
    is GameAreaSection.Scoring -> copy(insight = insights[OttoGameArea.SCORING].toHighlightedInsight())
}

/** Moves the worst-area section to the top; a null `worst` leaves the order untouched. */
internal fun List<GameAreaSection>.sortedByWorstArea(worst: OttoGameArea?): List<GameAreaSection> {
    // The null guard matters because Scoring maps to null, so a null worst would otherwise match
    // the Scoring section and move it up. With a non-null worst, Scoring never matches, and a
    // SCORING worst area leaves the list as it is.
    val worstSection = if (worst == null) null else this.find {
        when (it) {
            is GameAreaSection.TeeShots -> OttoGameArea.DRIVING
            is GameAreaSection.Approach -> OttoGameArea.APPROACH
            is GameAreaSection.ShortGame -> OttoGameArea.SHORT_GAME
            is GameAreaSection.Putting -> OttoGameArea.PUTTING
            is GameAreaSection.Scoring -> null
        } == worst
    }
    // Removes the chosen section by identity, so only that instance moves. For example, worst
    // PUTTING turns [TeeShots, Approach, ShortGame, Putting] into [Putting, TeeShots, Approach,
    // ShortGame].
    return if (worstSection == null) this else listOf(worstSection) + this.filter { it !== worstSection }
}

/**
 * Hilt view model whose state starts as an empty RoundBreakdownUiState; the premium-tier observer
 * started in init fills it.
 */
@HiltViewModel
class RoundBreakdownViewModel @Inject constructor(
    roundRepository: RoundRepository,
    internal val statisticsRepository: StatisticsRepository,
    private val userAccountRepository: UserAccountRepository,
    private val requestOttoInsightUseCase: RequestOttoInsightUseCase,
    private val roundBreakdownIndicatorManager: RoundBreakdownIndicatorManager,
    private val analyticsTracker: AnalyticsTracker,
    savedStateHandle: SavedStateHandle,
) : ViewStateViewModel<RoundBreakdownUiState, Unit>(RoundBreakdownUiState()) {

    /**
     * Navigation arguments read from the saved state; their local round id keys the round group
     * lookup.
     */
    internal val args = RoundBreakdownArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Starts the round group lookup as soon as the view model is created and shares the result.
     * Every await gets the same group, and a failed lookup is rethrown at each await, which ends
     * the awaiting coroutine.
     */
    private val roundGroupDeferred: Deferred<RoundGroup> =
        viewModelScope.async(CoroutineExceptionHandler { _, _ -> }) { roundRepository.findRoundGroupByLocalId(args.localRoundId) }

    /**
     * Takeaway types this instance has already sent to analytics, so each type is tracked at most
     * once.
     */
    private val trackedRoundTakeawayTypes = mutableSetOf<RoundTakeawayType>()

    /**
     * Both calls launch coroutines that wait on the same round group lookup, so neither one holds
     * up construction.
     */
    init {
        trackRoundReportOpened()
        observePremiumTierChanges()
    }

    private suspend fun getRoundGroup(): RoundGroup {
        return roundGroupDeferred.await()
    }

    /**
     * Formats with the device's default locale and uppercases the result, so a month abbreviation
     * such as "Mar" shows as "MAR".
     */
    fun formatRoundDate(date: OffsetDateTime): String {
        val formatter = DateTimeFormatter.ofPattern(DATE_PATTERN, Locale.getDefault())
        return date.format(formatter).uppercase(Locale.getDefault())
    }

    /**
     * Queues report generation for this round's public id in the background; if the round lookup
     * fails, the empty handler drops the error and nothing is queued.
     */
    fun generateOttoReport() {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            val roundPublicId = getRoundGroup().requireRoundPublicId()
            CreateOttoReportWorker.enqueue(roundPublicId, false, false)
        }
    }

    /**
     * Builds exactly four sections in a fixed order: tee shots, approach, short game and putting.
     * Scoring is shown through the separate ScoringCard instead.
     */
    private fun getMainGameAreaSections(
        statistics: List<RoundStatistics>,
        handicapComparisonRows: List<HandicapComparisonRowUi>?,
        handicap: Float?,
    ): List<GameAreaSection> {
        val comparison = handicapComparisonRows?.toGameBreakdownComparisons()
        // Every section uses the Rounds segment, full access and userHasEnoughRounds set to true,
        // so no section is gated here; null comparison rows leave every benchmark null.
        val data = HistoricalSegmentOption.Rounds

        return listOf(
            GameAreaSection.TeeShots(
                data = statistics.toTeeShotsGameArea(
                    historicalData = statistics.toTeeShotsHistoricalDataUi(
                        comparison = comparison?.teeShots,
                        selection = data
                    ),
                    permissions = GameBreakdownPermissions.fullAccess,
                    benchmark = comparison?.teeShots,
                    userHasEnoughRounds = true
                )
            ),
            GameAreaSection.Approach(
                data = statistics.toApproachGameArea(
                    historicalData = statistics.toApproachHistoricalDataUi(
                        comparison = comparison?.approach,
                        selection = data
                    ),
                    permissions = GameBreakdownPermissions.fullAccess,
                    benchmark = comparison?.approach,
                    userHasEnoughRounds = true
                )
            ),
            GameAreaSection.ShortGame(
                data = statistics.toShortGameArea(
                    upAndDownHistoricalData = statistics.toUpAndDownHistoricalDataUi(
                        comparison = comparison?.upAndDown,
                        selection = data
                    ),
                    scramblingHistoricalData = statistics.toScramblingHistoricalDataUi(
                        comparison = comparison?.scrambling,
                        selection = data
                    ),
                    permissions = GameBreakdownPermissions.fullAccess,
                    upAndDownBenchmark = comparison?.upAndDown,
                    scramblingBenchmark = comparison?.scrambling,
                    handicap = handicap,
                    userHasEnoughRounds = true
                )
            ),
            GameAreaSection.Putting(
                data = statistics.toPuttingGameArea(
                    historicalData = statistics.toPuttingHistoricalDataUi(
                        comparison = comparison?.putting,
                        selection = data
                    ),
                    permissions = GameBreakdownPermissions.fullAccess,
                    benchmark = comparison?.putting,
                    userHasEnoughRounds = true
                )
            )
        )
    }

    /**
     * Reads the round's statistics and course name from the group, and fetches handicap benchmarks
     * only when the account can see that comparison. Requires the round to have a start time,
     * because the non-null assertion below throws when it is missing.
     */
    suspend fun getRoundBreakdown(roundGroup: RoundGroup, account: UserAccount): RoundBreakdown {
        val statistics = roundGroup.toRoundStatistics()
        // Benchmark statistics are only fetched for users who can see the handicap comparison
        val handicapComparisonRows = if (account.hasAccessTo(PremiumFeature.HCP_BENCHMARK_COMPARISON)) {
            val handicapBenchmarkStatistics = statisticsRepository.fetchHandicapBenchmarkStatistics()
            // Because of listOfNotNull, a round without statistics is compared as an empty list.
            HandicapComparisonRowUiBuilder.build(
                listOfNotNull(statistics),
                handicapBenchmarkStatistics
            )
        } else {
            emptyList()
        }

        return RoundBreakdown(
            courseFullName = roundGroup.courseVersion.getCourseFullName(),
            startedAt = roundGroup.userRound.startedAt!!,
            statistics = statistics,
            handicapComparisonRows = handicapComparisonRows
        )
    }

    /**
     * Fills in the title, date, sections and scoring card and clears the loading flag. Strokes
     * gained load separately and may land before or after this update.
     */
    internal suspend fun loadContent(
        roundGroup: RoundGroup,
        account: UserAccount,
    ) {
        val roundBreakdown = getRoundBreakdown(roundGroup, account)
        // A round without statistics gives an empty list here, so the sections are built from no
        // data.
        val mainGameAreaSections = getMainGameAreaSections(
            statistics = listOfNotNull(roundBreakdown.statistics),
            handicapComparisonRows = if (account.hasAccessTo(PremiumFeature.HCP_BENCHMARK_COMPARISON)) {
                roundBreakdown.handicapComparisonRows
            } else {
                // Without access the rows are replaced by null, so the sections get no comparison
                // at all rather than one built from an empty list.
                null
            },
            handicap = account.handicap
        )
        val scoringCard = ScoringCard(
            data = scoreDistributionData(roundBreakdown.statistics),
            value = roundBreakdown.statistics?.let {
                // The to-par difference becomes readable text; with no statistics the value stays
                // null.
                GolfUtils.toReadableToPar(it.roundData.differenceToPar)
            }
        )

        // Launched without waiting, so the main content update below is not held up by the
        // strokes-gained request.
        loadStrokesGained(roundGroup, account)

        updateState {
            copy(
                isLoading = false,
                title = roundBreakdown.courseFullName,
                subtitle = formatRoundDate(roundBreakdown.startedAt),
                gameAreaSections = mainGameAreaSections,
                scoringCard = scoringCard
            )
        }
    }

    /**
     * Rounds in a no-scoring input mode get no strokes gained. Otherwise the fetch runs in its own
     * coroutine, and if it fails the empty handler drops the error and strokesGainedUiState keeps
     * its previous value.
     */
    private fun loadStrokesGained(roundGroup: RoundGroup, account: UserAccount) {
        if (roundGroup.inputMode.isNoScoring()) return

        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            val strokesGained = statisticsRepository.fetchRoundStrokesGainedV4(roundGroup.requireRoundPublicId())
            updateState {
                copy(
                    strokesGainedUiState = OldRoundStrokesGainedUiState(
                        hasAccess = account.hasAccessTo(PremiumFeature.STROKES_GAINED),
                        strokesGained = strokesGained.toRoundStrokesGainedUi(),
                    )
                )
            }
        }
    }

    /**
     * Clears the breakdown indicator only when the round it tracks is this one. The tracked id is
     * read once and is not observed.
     */
    fun markBreakdownAsSeen() {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            val trackedRoundPublicId = roundBreakdownIndicatorManager
                .observe()
                .first()
                .trackedRoundPublicId
            val roundGroup = roundGroupDeferred.await()

            if (trackedRoundPublicId == roundGroup.requireRoundPublicId()) {
                roundBreakdownIndicatorManager.markBreakdownAsSeen()
            }
        }
    }

    /**
     * Reloads the screen each time the account's premium tier changes; account emissions that keep
     * the same tier are skipped.
     */
    private fun observePremiumTierChanges() {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            val roundGroup = roundGroupDeferred.await()
            val roundUuid = roundGroup.requireRoundPublicId()

            // collectLatest cancels the previous tier's load and insight collection when a new
            // tier arrives, so the older tier's insight updates stop.
            userAccountRepository.observe()
                .distinctUntilChangedBy { it.premiumTier }
                .onStart {
                    updateState { copy(isLoading = true) }
                }
                .collectLatest { account ->
                    loadContent(roundGroup, account)
                    // Runs after the content has loaded for each tier. It launches its own
                    // coroutine, so it does not delay the insight collection below.
                    markBreakdownAsSeen()
                    // Keeps collecting insight states until the flow ends or the tier changes, and
                    // each state updates only the takeaway and the banner.
                    requestOttoInsightUseCase(roundUuid)
                        .collect { insightState ->
                            updateState {
                                copy(
                                    keyTakeawayUiState = insightState.toKeyTakeawayUi(),
                                    ottoBanner = ottoBannerFor(
                                        state = insightState,
                                        userHasOttoIntelligence = account.hasAccessTo(PremiumFeature.OTTO_INTELLIGENCE),
                                        ottoGenerationAllowed = account.hasAccessTo(PremiumFeature.OTTO_REPORT)
                                    )
                                )
                            }
                        }
                }
        }
    }

    /**
     * Chooses the banner from the insight state and two flags. For example, a null state with no
     * Intelligence but generation allowed gives Upgrade, while the same null state with
     * Intelligence gives OttoHeader.
     */
    internal fun ottoBannerFor(
        state: OttoInsightState?,
        userHasOttoIntelligence: Boolean,
        ottoGenerationAllowed: Boolean
    ): OttoBreakdownBanner = when (state) {
        OttoInsightState.Generating -> OttoBreakdownBanner.Generating
        is OttoInsightState.GenerateOttoReport,
        OttoInsightState.AutoGenerationIsOff -> {
            // GenerateOttoReport and AutoGenerationIsOff offer generation only when it is allowed;
            // otherwise they fall back to the plain header.
            if (ottoGenerationAllowed) {
                OttoBreakdownBanner.GenerateReport
            } else {
                OttoBreakdownBanner.OttoHeader
            }
        }

        is OttoInsightState.Ready -> OttoBreakdownBanner.OttoHeader
        is OttoInsightState.UpgradeToIntelligence -> OttoBreakdownBanner.Upgrade
        // With no insight state, Upgrade is shown only to users who may generate reports but lack
        // Intelligence.
        null -> {
            if (!userHasOttoIntelligence && ottoGenerationAllowed) {
                OttoBreakdownBanner.Upgrade
            } else {
                OttoBreakdownBanner.OttoHeader
            }
        }
    }

    /**
     * Turns the round's statistics into score distribution data; null statistics, or a null
     * scoring result, give an empty ScoreDistributionDataUi.
     */
    private fun scoreDistributionData(statistics: RoundStatistics?): ScoreDistributionDataUi {
        val scoring = statistics
            ?.let { RoundStatsUtils.calculateScoring(listOf(it)) }
            ?: return ScoreDistributionDataUi()

        return ScoreDistributionDataUi(scoring.toMap())
    }

    /**
     * Maps an insight state to the key takeaway. Generating shows loading, and Ready takes the
     * text and worst area from the report's key takeaway. The upgrade and generate states show
     * their insight description, and any other state, null included, gives the default. Only Ready
     * sets worstGameArea, which drives the worst-first section order.
     */
    private fun OttoInsightState?.toKeyTakeawayUi(): KeyTakeawayUiState = when (this) {
        OttoInsightState.Generating -> KeyTakeawayUiState(isLoading = true)
        is OttoInsightState.Ready -> KeyTakeawayUiState(
            isLoading = false,
            text = report.keyTakeaway?.text?.let(TextResource::fromText),
            worstGameArea = report.keyTakeaway?.gameArea
        )

        is OttoInsightState.UpgradeToIntelligence -> KeyTakeawayUiState(
            isLoading = false,
            text = insight.toUi().description
        )

        is OttoInsightState.GenerateOttoReport -> KeyTakeawayUiState(
            isLoading = false,
            text = insight.toUi().description
        )

        else -> KeyTakeawayUiState()
    }

    /**
     * Sends the report-opened event only once the round group has loaded, because the event needs
     * its server id; a failed lookup means no event is sent.
     */
    private fun trackRoundReportOpened() {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            analyticsTracker.track(
                AnalyticsEvent.RoundReportOpen(
                    fromScreen = args.fromScreen,
                    roundId = getRoundGroup().userRound.serverId
                )
            )
        }
    }

    /**
     * Uses the result of the set's add to drop repeat calls, so only the first sighting of each
     * takeaway type is tracked.
     */
    internal fun trackRoundTakeawayShown(roundGroup: RoundGroup, type: RoundTakeawayType) {
        if (!trackedRoundTakeawayTypes.add(type)) return
        analyticsTracker.track(
            AnalyticsEvent.RoundTakeawayShown(
                takeawayType = type,
                roundId = roundGroup.userRound.serverId
            )
        )
    }

    companion object {
        const val DATE_PATTERN = "dd MMM yyyy"
    }
}
