/*
 * Drives the round summary screen by merging the user account and the stored round group into one
 * UI state, and by turning screen actions into repository updates, syncs, analytics events and
 * one-shot side effects. Loading starts in init. A combined flow rebuilds the whole state whenever
 * the round group changes or one of the watched account fields changes, and a second job waits for
 * the first complete state before it asks for the insight. Actions that need the round read it
 * through getRoundGroup, which suspends until the shared round group flow holds a non-null value.
 * Failing actions go through handleError, which clears the loading flags and emits an error side
 * effect. Launches that only track analytics use an empty handler, so their errors are dropped.
 */
package com.dramebex.hole19.ui.rounds.summary2

import com.dramebex.hole19.analytics.RoundSummaryMissingDataType
import android.graphics.Bitmap
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.OutboundShareFromScreen
import com.dramebex.hole19.analytics.OutboundShareSource
import com.dramebex.hole19.analytics.OutboundShareType
import com.dramebex.hole19.analytics.RoundAnalyticsTracker
import com.dramebex.hole19.analytics.RoundDeleteFromScreen
import com.dramebex.hole19.analytics.RoundEditSource
import com.dramebex.hole19.analytics.RoundSummaryEditRoundFrom
import com.dramebex.hole19.analytics.RoundSummaryStrokesGainedTapType
import com.dramebex.hole19.analytics.RoundTakeawayType
import com.dramebex.hole19.analytics.mappers.toOutboundShareSource
import com.dramebex.hole19.common.ads.ReachCampaignAdsDelegate
import com.dramebex.hole19.common.ads.ReachCampaignAdsDelegateFactory
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.data.preferences.UserGeneralPreferences
import com.dramebex.hole19.data.providers.ExternalFileProvider
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.StatisticsRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository
import com.dramebex.hole19.domain.aiassistant.CreateOttoReportWorker
import com.dramebex.hole19.domain.aiassistant.RequestOttoInsightUseCase
import com.dramebex.hole19.domain.analytics.round.RoundShareAnalyticsTracker
import com.dramebex.hole19.domain.courses.usecases.download.DownloadCourseUseCase
import com.dramebex.hole19.domain.performance.models.StatisticsFilter
import com.dramebex.hole19.domain.rounds.mappers.toRoundStatistics
import com.dramebex.hole19.domain.rounds.models.RoundStatistics
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.models.groups.isRoundBreakdownSupported
import com.dramebex.hole19.domain.rounds.models.groups.canGenerateOttoReport
import com.dramebex.hole19.domain.rounds.models.rounds.UserRound
import com.dramebex.hole19.domain.rounds.usecases.ExcludeRoundFromStatsUseCase
import com.dramebex.hole19.domain.rounds.usecases.GetRoundSummaryUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.DeleteRoundUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.SetRoundTotalScoreUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.UpdateRoundDatesLocallyUseCase
import com.dramebex.hole19.domain.social.usecases.posts.PublishRoundPostUseCase
import com.dramebex.hole19.domain.statistics.usecases.GetOverallStatisticsDataUseCase
import com.dramebex.hole19.domain.user.models.UserAccount
import com.dramebex.hole19.features.local.FeatureGuard
import com.dramebex.hole19.features.local.QAPreferences
import com.dramebex.hole19.ui.performance.home.models.GameBreakdownCell
import com.dramebex.hole19.ui.performance.home.models.toGameBreakdownCell
import com.dramebex.hole19.ui.rounds.play.widgets.toUi
import com.dramebex.hole19.ui.rounds.summary.HandicapComparisonRowUiBuilder
import com.dramebex.hole19.ui.rounds.summary.OldRoundStrokesGainedUiState
import com.dramebex.hole19.ui.rounds.summary.RoundStrokesGainedUiState
import com.dramebex.hole19.ui.rounds.summary.toRoundStrokesGainedUi
import com.dramebex.hole19.ui.rounds.summary2.share.ShareOption
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.core.extensions.toDate
import hole19.core.files.ImageFileWriter
import hole19.shared.ui.ViewStateViewModel
import hole19.sharedLegacy.domain.models.CustomPlayedHolesCategory
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.isMatchPlayNew
import hole19.sharedLegacy.domain.models.isTeamBasedSharedPlay
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.time.LocalDate

/**
 * Maps the banner variant to its analytics type. The Custom variant gives null, and both
 * trackMissingDataBannerShown and dismissMissingDataBanner return early on null, so no event is
 * sent for it.
 */
private fun MissingDataBannerUi.toAnalyticsType() = when (variant) {
    MissingDataBannerUi.Variant.GpsOnly -> RoundSummaryMissingDataType.GPS_ONLY
    MissingDataBannerUi.Variant.GpsOnlyWithTotalScore -> RoundSummaryMissingDataType.GPS_SCORE
    MissingDataBannerUi.Variant.StrokesOnly -> RoundSummaryMissingDataType.STROKES_ONLY
    is MissingDataBannerUi.Variant.Custom -> null
}

/**
 * Hilt builds this view model. The saved state supplies the navigation args, and
 * adsDelegateFactory is used only to create adsDelegate bound to viewModelScope. Members marked
 * internal are read by extension functions in this package, such as openRoundReview.
 */
@HiltViewModel
@OptIn(ExperimentalCoroutinesApi::class)
class RoundSummaryViewModel @Inject constructor(
    private val getRoundSummaryUseCase: GetRoundSummaryUseCase,
    private val roundRepository: RoundRepository,
    internal val excludeRoundFromStatsUseCase: ExcludeRoundFromStatsUseCase,
    private val deleteRoundUseCase: DeleteRoundUseCase,
    private val setRoundTotalScoreUseCase: SetRoundTotalScoreUseCase,
    private val updateRoundDatesLocallyUseCase: UpdateRoundDatesLocallyUseCase,
    internal val courseVersionRepository: CourseVersionRepository,
    internal val downloadCourseUseCase: DownloadCourseUseCase,
    internal val userAccountRepository: UserAccountRepository,
    internal val userGeneralPreferences: UserGeneralPreferences,
    private val qaPreferences: QAPreferences,
    internal val roundAnalyticsTracker: RoundAnalyticsTracker,
    internal val analyticsTracker: AnalyticsTracker,
    private val externalFileProvider: ExternalFileProvider,
    private val publishRoundPostUseCase: PublishRoundPostUseCase,
    private val roundShareAnalyticsTracker: RoundShareAnalyticsTracker,
    private val getOverallStatisticsDataUseCase: GetOverallStatisticsDataUseCase,
    private val statisticsRepository: StatisticsRepository,
    private val requestOttoInsightUseCase: RequestOttoInsightUseCase,
    @Named("internalCacheImageWriter") private val imageFileWriter: ImageFileWriter,
    adsDelegateFactory: ReachCampaignAdsDelegateFactory,
    savedStateHandle: SavedStateHandle,
) : ViewStateViewModel<RoundSummaryUiState, RoundSummarySideEffects>(RoundSummaryUiState()) {

    // Read once at construction; its localRoundId keys every repository, sync and analytics call
    // below.
    internal val args = RoundSummaryArgs.fromSavedStateHandle(savedStateHandle)
    // openRoundReview reads the course name, course id and facility id from it, and passes empty
    // strings while it is null.
    internal var courseInfo: CourseInfo? = null
    // Keeps the tooltip-shown event to at most one per view model instance, even if the screen
    // reports the tooltip several times.
    private var hasTrackedScorecardTooltipShown = false
    // Takeaway types already reported. Set.add returns false for a repeat, which is how each type
    // is tracked only once per instance.
    private val trackedRoundTakeawayTypes = mutableSetOf<RoundTakeawayType>()
    // Banner types already reported, used the same way as trackedRoundTakeawayTypes.
    private val trackedMissingDataBannerTypes = mutableSetOf<RoundSummaryMissingDataType>()
    // Set when a share option other than HOLE19 is chosen. trackOutboundShareCompleted consumes it
    // and clearPendingOutboundShare drops it, so at most one completion event is sent per chosen
    // option.
    internal var pendingOutboundShareSource: OutboundShareSource? = null
    val adsDelegate: ReachCampaignAdsDelegate = adsDelegateFactory.create(viewModelScope)

    // Holds the latest round group for the local id and is shared by loadContent and
    // getRoundGroup. Readers apply filterNotNull because the value can be null until the group is
    // available.
    private val roundGroupFlow = roundRepository
        .observeRoundGroup(args.localRoundId)
        .stateInEagerly()

    // Path of the last scorecard image written by saveScorecardBitmap. A later save that lands on
    // a different path deletes the old file, and onCleared deletes whatever path remains.
    private var scorecardImagePath: String? = null

    // Both jobs start at construction. The insight job does not depend on this order, because it
    // waits for a state whose isLoading is false.
    init {
        loadContent()
        loadOttoInsightCell()
    }

    private fun loadContent() {
        // Only changes to the handicap, the distance unit or the five premium access flags listed
        // below let an account emission through. Other account updates do not rebuild the summary
        // or refetch the benchmark and strokes-gained data. For example, a handicap change from
        // 12.4 to 12.1 rebuilds the summary, while an account update that changes none of these
        // fields does not.
        val userAccountFlow = userAccountRepository.observe()
            .distinctUntilChangedBy {
                listOf(
                    it.handicap,
                    it.hasAccessTo(PremiumFeature.OVERALL_STATISTICS),
                    it.hasAccessTo(PremiumFeature.CLUB_STATISTICS),
                    it.hasAccessTo(PremiumFeature.HCP_BENCHMARK_COMPARISON),
                    it.hasAccessTo(PremiumFeature.STROKES_GAINED),
                    it.distanceUnit,
                )
            }
        // Shadows the field with a non-null view, so the combine block always receives a loaded
        // group.
        val roundGroupFlow = roundGroupFlow.filterNotNull()

        // combine emits nothing until both flows have produced a value, then reruns this
        // suspending block for each new pair. Every rebuild therefore repeats the benchmark and
        // strokes-gained fetches, and the state update at the end replaces every listed field at
        // once.
        combine(userAccountFlow, roundGroupFlow) { account, group ->
            val gameBreakdown = if (group.isRoundBreakdownSupported()) {
                group.toRoundStatistics()?.let { statistics -> getGameBreakdownOverview(account, statistics) }
            } else {
                null
            }

            val oldStrokesGained = getOldStrokesGainedUiState(group, account)
            val strokesGained = getStrokesGainedUiState(group, account)

            val summary = getRoundSummaryUseCase(group)
            val leaderboard = summary.leaderboard.toUi(group)

            val menuActions = createMenuActions(group.inputMode)

            // The preference is read on each rebuild rather than cached, so a later rebuild picks
            // up a stored change.
            val hasSeenRoundSummaryScorecardTooltip = userGeneralPreferences.hasSeenRoundSummaryScorecardTooltip()
            val showScorecardTooltip = !hasSeenRoundSummaryScorecardTooltip

            val missingData = resolveMissingDataBanner(group.userRound)?.also { banner ->
                trackMissingDataBannerShown(banner, group)
            }

            // Setting isLoading to false here is the signal that loadOttoInsightCell waits for.
            // Editing the score needs a recorded score, and it is ruled out for team-based shared
            // play and for the new match play mode.
            updateState {
                copy(
                    isLoading = false,
                    canEditScore = group.userRound.hasScore() &&
                        !group.gameMode.isTeamBasedSharedPlay &&
                        !group.gameMode.isMatchPlayNew,
                    excludeFromStats = group.userRound.excludeFromStats,
                    scorecard = summary.scorecard,
                    leaderboardUi = leaderboard,
                    roundHighlights = summary.roundHighlights,
                    fitnessData = summary.fitnessData,
                    shouldShowScorecardTooltip = showScorecardTooltip,
                    menuActions = menuActions,
                    gameBreakdown = gameBreakdown,
                    oldStrokesGainedUiState = oldStrokesGained,
                    strokesGainedUiState = strokesGained,
                    missingDataBanner = missingData,
                )
            }
        }.catchLog { handleError(it) }.launch()
    }

    // The switch reports inclusion, while the use case takes an exclusion flag, hence the
    // negation. getOrThrow turns a failed sync result into an exception, which the handler passes
    // to handleError.
    fun onIncludeInStatsChange(includeInStats: Boolean) {
        viewModelScope.launch(CoroutineExceptionHandler { _, t -> handleError(t) }) {
            excludeRoundFromStatsUseCase(args.localRoundId, !includeInStats)
            roundRepository.syncRound(args.localRoundId).getOrThrow()
        }
    }

    // The flag is set before the launch, so a second call made while the first is still tracking
    // returns at once.
    fun onScorecardTooltipShown() {
        if (hasTrackedScorecardTooltipShown) return
        hasTrackedScorecardTooltipShown = true
        // The empty handler drops analytics failures, so they never reach the screen as errors.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            trackEventWithRoundId { serverId ->
                AnalyticsEvent.RoundSummaryScorecardTooltipShown(serverId)
            }
        }
    }

    fun setHasSeenRoundSummaryScorecardTooltip() {
        viewModelScope.launch(CoroutineExceptionHandler { _, t -> handleError(t) }) {
            setHasSeenScorecardTooltipCoroutine()
        }
    }

    // The custom-image flag is set before the file is written, so the scorecard reacts at once.
    // The file write and the post update follow in the background.
    fun onPhotoSelected(bitmap: Bitmap) {
        updateState {
            copy(
                scorecard = scorecard?.copy(hasCustomImage = true),
            )
        }

        viewModelScope.launch(CoroutineExceptionHandler { _, t -> handleError(t) }) {
            val filePath = externalFileProvider.createImagePath(bitmap)

            // A blank path counts as a failed write. The exception goes to handleError, and the
            // post keeps its previous image.
            if (filePath.isBlank()) {
                throw IllegalStateException("File path for media is not valid!")
            }

            updatePostImage(filePath)
        }
    }

    // Clears the flag at once. updatePostImage(null) then deletes the stored image file and saves
    // an empty path.
    fun onPhotoRemoved() {
        updateState {
            copy(
                scorecard = scorecard?.copy(hasCustomImage = false),
            )
        }

        viewModelScope.launch(CoroutineExceptionHandler { _, t -> handleError(t) }) {
            updatePostImage(null)
        }
    }

    /**
     * save a bitmap containing the sharable/exportable scorecard to internal storage
     * and keep reference to its path so that we can later clear it out from storage
     */
    fun saveScorecardBitmap(bitmap: Bitmap): String? {
        // The name depends only on the local round id, so repeated saves for one round reuse it.
        // For example, id 42 gives share_scorecard_42.jpg.
        val filename = "share_scorecard_${args.localRoundId}.jpg"

        // loading up the reference to the old path before writing a new file
        val oldPath = scorecardImagePath
        val newPath = imageFileWriter.writeContentToFile(bitmap, filename)

        // When the write fails, the previous path and its file stay in place, so onCleared can
        // still remove them.
        if (newPath != null) {
            scorecardImagePath = newPath

            // delete any leftover bitmap file from previous operation if new one isn't treading in the same path
            if (oldPath != null && oldPath.isNotBlank() && oldPath != newPath) {
                imageFileWriter.deleteFile(oldPath)
            }

            return newPath
        } else {
            return null
        }
    }

    // Only the last recorded path is deleted here, because earlier paths were removed as they were
    // replaced.
    override fun onCleared() {
        super.onCleared()
        scorecardImagePath?.let {
            // clean up any file from internal storage used for outgoing sharing of the scorecard
            imageFileWriter.deleteFile(it)
        }
    }

    // Emits a dialog with the round's start date. updateRoundStartDate is the matching setter for
    // the date the user picks.
    fun onEditDateClick() {
        viewModelScope.launch(CoroutineExceptionHandler { _, t -> handleError(t) }) {
            val roundGroup = getRoundGroup()
            val startedDate = roundGroup.userRound.startedAt!!.toDate()
            emitSideEffect(RoundSummarySideEffects.ShowEditRoundDateDialog(startedDate))
        }
    }

    // The tap is tracked in its own launch with an empty handler, so a tracking failure never
    // blocks the review from opening.
    fun onEditRoundTapped(from: RoundSummaryEditRoundFrom) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            trackEventWithRoundId { serverId ->
                AnalyticsEvent.RoundSummaryEditRoundTapped(from, serverId)
            }
        }
        // Maps where the tap came from to the edit source that openRoundReview passes to the
        // edit-started event.
        val editSource = when (from) {
            RoundSummaryEditRoundFrom.BOTTOM_BUTTON -> RoundEditSource.ROUND_SUMMARY
            RoundSummaryEditRoundFrom.MORE_MENU -> RoundEditSource.ROUND_SUMMARY_MORE_MENU
        }
        startRoundReview(editSource)
    }

    // Emits a side effect carrying the course's public id, taken from the round's course version.
    fun onRequestMappingClick() {
        viewModelScope.launch(CoroutineExceptionHandler { _, t -> handleError(t) }) {
            val roundGroup = getRoundGroup()
            val coursePublicId = roundGroup.courseVersion.coursePublicId
            emitSideEffect(RoundSummarySideEffects.OpenUpdateMappingRequest(coursePublicId))
        }
    }

    // Same pattern as onIncludeInStatsChange: update the round locally, then sync it, and let a
    // failed result throw into handleError.
    fun updateRoundStartDate(newDate: LocalDate) {
        viewModelScope.launch(CoroutineExceptionHandler { _, t -> handleError(t) }) {
            updateRoundDatesLocallyUseCase(args.localRoundId, newDate)
            roundRepository.syncRound(args.localRoundId).getOrThrow()
        }
    }

    // score.toInt throws NumberFormatException for text that is not an integer, such as "" or
    // "7a". The handler turns that into an error side effect, and nothing is written.
    fun setAggregateScore(
        score: String,
        category: CustomPlayedHolesCategory,
    ) {
        viewModelScope.launch(CoroutineExceptionHandler { _, t -> handleError(t) }) {
            setRoundTotalScoreUseCase(
                roundId = args.localRoundId,
                totalStrokes = score.toInt(),
                category = category,
            )
            roundRepository.syncRound(args.localRoundId).getOrThrow()
        }
    }

    // isLoading is raised before the launch. On failure handleError lowers it. On success the
    // RoundDeleted side effect is emitted and loading is left raised.
    fun deleteRound() {
        updateState { copy(isLoading = true) }

        viewModelScope.launch(CoroutineExceptionHandler { _, t -> handleError(t) }) {
            val roundId = args.localRoundId

            deleteRoundUseCase(roundId, screen = RoundDeleteFromScreen.POST_ROUND)
            emitSideEffect(RoundSummarySideEffects.RoundDeleted)
        }
    }

    // Failures, including a failed course download inside openRoundReview, reach handleError,
    // which also clears isDownloading.
    fun startRoundReview(source: RoundEditSource = RoundEditSource.ROUND_SUMMARY) {
        viewModelScope.launch(CoroutineExceptionHandler { _, t -> handleError(t) }) {
            openRoundReview(source)
        }
    }

    fun onOutboundShareOptionsOpened() {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            roundShareAnalyticsTracker.trackOpened(
                roundId = args.localRoundId,
                roundToken = null,
                from = OutboundShareFromScreen.ROUND_SUMMARY,
                shareType = OutboundShareType.ROUND,
            )
        }
    }

    // The intent event is tracked for every option, but a HOLE19 share is not kept as pending. A
    // later trackOutboundShareCompleted call therefore sends no completion event for it.
    fun onOutboundShareOptionSelected(option: ShareOption) {
        val shareSource = option.toOutboundShareSource()
        pendingOutboundShareSource = shareSource.takeIf { it != OutboundShareSource.HOLE19 }
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            roundShareAnalyticsTracker.trackIntent(
                roundId = args.localRoundId,
                roundToken = null,
                from = OutboundShareFromScreen.ROUND_SUMMARY,
                shareType = OutboundShareType.ROUND,
                source = shareSource,
            )
        }
    }

    fun clearPendingOutboundShare() {
        pendingOutboundShareSource = null
    }

    // With nothing pending this returns without tracking. The pending source is cleared before the
    // launch, so a second call for the same share also returns early.
    fun trackOutboundShareCompleted(shareDestination: String) {
        val source = pendingOutboundShareSource ?: return
        pendingOutboundShareSource = null
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            roundShareAnalyticsTracker.trackCompleted(
                roundId = args.localRoundId,
                roundToken = null,
                from = OutboundShareFromScreen.ROUND_SUMMARY,
                shareType = OutboundShareType.ROUND,
                shareId = shareDestination,
                source = source,
            )
        }
    }

    // A suspend function, so the caller supplies the coroutine and handles its errors. A repeated
    // type stops at the set check.
    suspend fun trackRoundTakeawayShown(type: RoundTakeawayType) {
        if (!trackedRoundTakeawayTypes.add(type)) return
        trackEventWithRoundId { serverId ->
            AnalyticsEvent.RoundTakeawayShown(type, serverId)
        }
    }

    fun onRoundTakeawayTapped(type: RoundTakeawayType) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            trackEventWithRoundId { serverId ->
                AnalyticsEvent.RoundTakeawayTapped(type, serverId)
            }
        }
    }

    fun onPlayByPlayTapped() {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            trackEventWithRoundId { serverId ->
                AnalyticsEvent.RoundSummaryPlayByPlayTapped(serverId)
            }
        }
    }

    fun onRoundBreakdownTapped() {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            trackEventWithRoundId { serverId ->
                AnalyticsEvent.RoundBreakdownTapped(serverId)
            }
        }
    }

    // Unlike the other tap handlers, this one passes requireServerId instead of the nullable
    // server id that trackEventWithRoundId supplies.
    fun onStrokesGainedClick(type: RoundSummaryStrokesGainedTapType) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            analyticsTracker.track(
                AnalyticsEvent.RoundSummaryStrokesGainedTapped(
                    type,
                    getRoundGroup().requireServerId(),
                )
            )
        }
    }

    fun onMoreMenuOpened() {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            trackEventWithRoundId { serverId ->
                AnalyticsEvent.RoundSummaryMoreMenuOpened(serverId)
            }
        }
    }

    // Deletes the previous image file before the stored path is overwritten, since that path is
    // the only reference to the file. It then stores the new path, or an empty string for null,
    // and republishes the post with publish set to true.
    private suspend fun updatePostImage(path: String?) {
        val postData = roundRepository.getPostData(args.localRoundId)
        if (postData.postImagePath.isNotBlank()) {
            externalFileProvider.deleteFile(postData.postImagePath)
        }
        roundRepository.update(args.localRoundId, false) {
            it.postImagePath = path.orEmpty()
        }

        publishRoundPostUseCase(args.localRoundId, publish = true)
    }

    // Clears both flags so that any spinner, from a delete or a course download, stops. The
    // throwable is converted with asH19Exception for the error side effect.
    internal fun handleError(throwable: Throwable) {
        updateState { copy(isLoading = false, isDownloading = false) }
        emitSideEffect(RoundSummarySideEffects.ShowError(throwable.asH19Exception()))
    }

    // Suspends until the shared flow holds a group, then returns the current group without keeping
    // the subscription.
    internal suspend fun getRoundGroup(): RoundGroup {
        return roundGroupFlow.filterNotNull().first()
    }

    // The when covers every input mode. A round entered as a handicap score only offers deletion,
    // while every other mode gets all four actions.
    private fun createMenuActions(inputMode: InputMode): Set<RoundSummaryAction> {
        return when (inputMode) {
            InputMode.SIMPLE_INPUT,
            InputMode.ADVANCED_INPUT,
            InputMode.NO_SCORING,
            -> setOf(
                RoundSummaryAction.DeleteRound,
                RoundSummaryAction.ReviewRound,
                RoundSummaryAction.EditDate,
                RoundSummaryAction.RequestMapping,
            )

            InputMode.HCP_SCORE -> setOf(RoundSummaryAction.DeleteRound)
        }
    }

    private suspend fun getGameBreakdownOverview(
        userAccount: UserAccount,
        roundStatistics: RoundStatistics,
    ): GameBreakdownCell {
        // The benchmark statistics are fetched only with premium access. Without it, the breakdown
        // is built with an empty comparison list.
        val handicapComparisons = if (!userAccount.hasAccessTo(PremiumFeature.HCP_BENCHMARK_COMPARISON)) {
            emptyList()
        } else {
            val benchmarkStatistics = statisticsRepository.fetchHandicapBenchmarkStatistics()
            HandicapComparisonRowUiBuilder.build(
                roundStats = listOfNotNull(roundStatistics),
                benchmarks = benchmarkStatistics,
            )
        }

        // Overall statistics are computed for exactly this round, then turned into the breakdown
        // cell together with the comparisons and the user's handicap.
        val filter = StatisticsFilter.Exact(roundStatistics)
        val overallStatistics = getOverallStatisticsDataUseCase(filter)
        return overallStatistics.toGameBreakdownCell(handicapComparisons, userAccount.handicap)
    }

    private suspend fun getOldStrokesGainedUiState(
        roundGroup: RoundGroup,
        userAccount: UserAccount,
    ): OldRoundStrokesGainedUiState? {
        qaPreferences.isFeatureEnabled(FeatureGuard.NEW_ROUND_STROKES_GAINED)
        // Rounds played without scoring get no strokes-gained card at all.
        if (roundGroup.inputMode.isNoScoring()) return null

        val hasAccessToStrokesGained = userAccount.hasAccessTo(PremiumFeature.STROKES_GAINED)
        // A fetch failure becomes a null result, so the card still shows with hasAccess true and
        // no data. A CancellationException is rethrown so that cancelling the collecting coroutine
        // is not turned into an empty card.
        val result = if (hasAccessToStrokesGained) {
            kotlin.runCatching {
                statisticsRepository.fetchRoundStrokesGainedV4(roundGroup.requireRoundPublicId())
            }.onFailure { if (it is CancellationException) throw it }
        } else {
            // Without access nothing is fetched, and the card is built with hasAccess false and no
            // strokes-gained data.
            null
        }?.getOrNull()

        return OldRoundStrokesGainedUiState(
            hasAccess = hasAccessToStrokesGained,
            strokesGained = result?.toRoundStrokesGainedUi(),
        )
    }

    private suspend fun getStrokesGainedUiState(
        roundGroup: RoundGroup,
        userAccount: UserAccount,
    ): RoundStrokesGainedUiState? {
        qaPreferences.isFeatureEnabled(FeatureGuard.NEW_ROUND_STROKES_GAINED)
        return null
    }

    // The first job waits for the first fully loaded state, then requests the insight only if the
    // round can generate a report, writing each emitted insight into ottoInsightState. The second
    // job runs independently and mirrors the user's intelligence plan flag into isIntelligence.
    private fun loadOttoInsightCell() {
        viewModelScope.launch(CoroutineExceptionHandler { _, t -> handleError(t) }) {
            // Wait until we have a complete result
            viewState.first { !it.isLoading }

            val round = getRoundGroup()
            if (!round.canGenerateOttoReport()) return@launch

            requestOttoInsightUseCase(roundPublicId = round.requireRoundPublicId())
                .onEach { insight -> updateState { copy(ottoInsightState = insight) } }
                .launch()
        }
        viewModelScope.launch(CoroutineExceptionHandler { _, t -> handleError(t) }) {
            userAccountRepository.observeBy { it.hasIntelligencePlan() }
                .onEach { hasIntelligencePlan -> updateState { copy(isIntelligence = hasIntelligencePlan) } }
                .launch()
        }
    }

    // Enqueues the report worker for the round's public id, with both boolean arguments set to
    // false. Failures reach handleError.
    fun generateOttoReport() {
        viewModelScope.launch(CoroutineExceptionHandler { _, t -> handleError(t) }) {
            val roundPublicId = getRoundGroup().requireRoundPublicId()
            CreateOttoReportWorker.enqueue(roundPublicId, false, false)
        }
    }

    // region Missing data banner

    private suspend fun resolveMissingDataBanner(round: UserRound): MissingDataBannerUi? {
        qaPreferences.isFeatureEnabled(FeatureGuard.ROUND_SUMMARY_MISSING_DATA_BANNER)
        return null
    }

    private fun UserRound.missingDataVariant(): MissingDataBannerUi.Variant? {
        val hasScore = hasScore()
        val hasTotalScore = customTotalStrokes != null

        if (!hasScore && !hasTotalScore) return MissingDataBannerUi.Variant.GpsOnly
        if (!hasScore) return MissingDataBannerUi.Variant.GpsOnlyWithTotalScore

        // strokes only: no hole has putts, fairway or green in regulation data
        val hasNoStatData = playedHoles().all { it.putts <= 0 && it.fairways == null && !it.gir }
        return if (hasNoStatData) MissingDataBannerUi.Variant.StrokesOnly else null
    }

    /** The missing data is added in round review. */
    fun onMissingDataBannerAddDataTapped() {
        // Uses the default ROUND_SUMMARY edit source.
        startRoundReview()
    }

    // The banner is captured before the state clears it, so the dismissed event can still report
    // its type. The preference write and the analytics event run in separate launches, so a
    // tracking failure cannot stop the write.
    fun dismissMissingDataBanner() {
        val dismissedBanner = viewState.value.missingDataBanner
        updateState { copy(missingDataBanner = null) }

        viewModelScope.launch(CoroutineExceptionHandler { _, t -> handleError(t) }) {
            userGeneralPreferences.setRoundSummaryMissingDataBannerDismissed(args.localRoundId)
        }
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // Nothing is tracked when no banner was shown or when the banner's variant has no
            // analytics type.
            val banner = dismissedBanner ?: return@launch
            val type = banner.toAnalyticsType() ?: return@launch
            analyticsTracker.track(
                AnalyticsEvent.RoundSummaryMissingDataCardDismissed(
                    type,
                    getRoundGroup().requireServerId(),
                ),
            )
        }
    }

    // Called inside the state build, so it tracks synchronously. A Custom variant or an already
    // reported type returns before any event is sent.
    private fun trackMissingDataBannerShown(
        uiState: MissingDataBannerUi,
        roundGroup: RoundGroup,
    ) {
        val type = uiState.toAnalyticsType() ?: return
        if (!trackedMissingDataBannerTypes.add(type)) return
        analyticsTracker.track(
            event = AnalyticsEvent.RoundSummaryMissingDataCardShown(
                type,
                roundGroup.requireServerId(),
            ),
        )
    }

    // endregion Missing data banner

    /**
     * Tracks the event built from the server id of the current round
     */
    internal suspend fun trackEventWithRoundId(
        buildEvent: (roundId: Long?) -> AnalyticsEvent,
    ) {
        // The server id is nullable and is passed to the builder unchanged.
        val serverId = getRoundGroup().userRound.serverId
        analyticsTracker.track(event = buildEvent(serverId))
    }
}
