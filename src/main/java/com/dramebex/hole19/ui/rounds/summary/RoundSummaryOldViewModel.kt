/*
 * Drives the summary screen for one locally stored golf round. It turns round data, leaderboard,
 * premium access and report state into UI state flows and one-off side effects. All work keys off
 * the saved-state arguments and the round group observed from the repository; most coroutines wait
 * for that group through getRoundGroup before acting. The init block starts report creation and
 * the shot-tracker, strokes-gained and benchmark observers. start(), which nothing in this class
 * calls, syncs the round, loads the course rating, builds the summary UI state and loads the
 * report profile. User actions run in viewModelScope and end by emitting side effects, most often
 * Finish through endRound.
 */
package com.dramebex.hole19.ui.rounds.summary

import androidx.lifecycle.SavedStateHandle
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.RoundAnalyticsTracker
import com.dramebex.hole19.analytics.RoundSummaryFromScreen
import com.dramebex.hole19.data.preferences.PremiumPreferences
import com.dramebex.hole19.data.preferences.UserGeneralPreferences
import com.dramebex.hole19.data.repository.OttoReportInMemoryRepository
import com.dramebex.hole19.data.repository.OttoRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.ShotTrackerRepository
import com.dramebex.hole19.data.repository.SocialRepository
import com.dramebex.hole19.data.repository.StatisticsRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository
import com.dramebex.hole19.domain.analytics.round.RoundShareAnalyticsTracker
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase
import com.dramebex.hole19.domain.courses.usecases.download.DownloadCourseUseCase
import com.dramebex.hole19.domain.courses.usecases.rating.GetUserCourseRatingUseCase
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.usecases.ExcludeRoundFromStatsUseCase
import com.dramebex.hole19.domain.rounds.usecases.GetRoundSummaryOldUseCase
import com.dramebex.hole19.domain.rounds.usecases.SendScorecardsUseCase
import com.dramebex.hole19.domain.rounds.usecases.model.RatePromptData
import com.dramebex.hole19.domain.rounds.usecases.play.DeleteRoundUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.GetCourseSummaryUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.SaveRoundUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.SetRoundTotalScoreUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.StopRoundUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.UpdateRoundDatesLocallyUseCase
import com.dramebex.hole19.domain.social.usecases.posts.PublishRoundPostUseCase
import com.dramebex.hole19.domain.social.usecases.posts.SaveRoundPostDataLocallyUseCase
import com.dramebex.hole19.ui.performance.shared.models.HcpBenchmarkComparisonUiState
import com.dramebex.hole19.ui.social.posts.mentions.models.UserSuggestionUi
import com.dramebex.hole19.uilegacy.courses.rating.CourseRatingUi
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import com.dramebex.hole19.domain.rounds.models.toMatchplayLeaderboardRanking
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.isMatchPlayNew
import kotlinx.coroutines.flow.first
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.RoundDeleteFromScreen
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.domain.aiassistant.CreateOttoReportWorker
import com.dramebex.hole19.domain.exceptions.NoConnectionException
import hole19.sharedLegacy.logging.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.dramebex.hole19.analytics.StatsSwipeFromScreen
import com.dramebex.hole19.domain.courses.models.CourseSummary
import com.dramebex.hole19.domain.rounds.models.leaderboard.Leaderboard
import com.dramebex.hole19.features.Feature
import com.dramebex.hole19.ui.livescoring.sortedByScore
import com.dramebex.hole19.ui.livescoring.toUi
import com.dramebex.hole19.ui.livescoring.teams.sortedByScore
import com.dramebex.hole19.ui.livescoring.teams.toUi
import hole19.sharedLegacy.domain.models.isTeamBasedSharedPlay
import androidx.annotation.VisibleForTesting
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.OutboundShareFromScreen
import com.dramebex.hole19.analytics.OutboundShareType
import com.dramebex.hole19.domain.rounds.models.rounds.MultiplayerRound
import com.dramebex.hole19.ui.rounds.play.multiplayer.input.MultiplayerUi
import hole19.core.extensions.toDate
import com.dramebex.hole19.analytics.OttoReportContext
import com.dramebex.hole19.ui.rounds.summary.sharing.RoundPostBundle
import kotlinx.coroutines.CancellationException
import android.content.Context
import androidx.core.view.drawToBitmap
import com.dramebex.hole19.ui.rounds.play.noscoring.sharescore.RoundTotalScoreUi
import com.dramebex.hole19.ui.widgets.RoundScoreImageView
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import hole19.sharedLegacy.domain.models.CustomPlayedHolesCategory
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.async
import com.dramebex.hole19.ui.social.posts.mentions.models.toListUserSuggestionUi
import hole19.core.utils.toLocalDate
import java.time.LocalDate

/**
 * Collaborators come in through constructor injection. userAccountRepository and
 * statisticsRepository are internal rather than private, as are several mutable flows below, so
 * code in the same module can reach them. The benchmark and shot-tracker update helpers are handed
 * this view model directly.
 */
@HiltViewModel
class RoundSummaryOldViewModel @Inject constructor(
    private val deleteRoundUseCase: DeleteRoundUseCase,
    private val saveRoundUseCase: SaveRoundUseCase,
    private val getRoundSummaryOldUseCase: GetRoundSummaryOldUseCase,
    private val updateRoundDatesLocallyUseCase: UpdateRoundDatesLocallyUseCase,
    private val getCourseSummaryUseCase: GetCourseSummaryUseCase,
    private val analyticsTracker: AnalyticsTracker,
    private val roundAnalyticsTracker: RoundAnalyticsTracker,
    private val getUserCourseRatingUseCase: GetUserCourseRatingUseCase,
    private val sendScorecardsUseCase: SendScorecardsUseCase,
    private val roundRepository: RoundRepository,
    internal val userAccountRepository: UserAccountRepository,
    private val downloadCourseUseCase: DownloadCourseUseCase,
    private val premiumPreferences: PremiumPreferences,
    private val excludeRoundFromStatsUseCase: ExcludeRoundFromStatsUseCase,
    private val setRoundTotalScoreUseCase: SetRoundTotalScoreUseCase,
    private val stopRoundUseCase: StopRoundUseCase,
    private val saveRoundPostDataLocallyUseCase: SaveRoundPostDataLocallyUseCase,
    private val roundShareAnalyticsTracker: RoundShareAnalyticsTracker,
    private val publishRoundPostUseCase: PublishRoundPostUseCase,
    private val courseVersionRepository: CourseVersionRepository,
    private val socialRepository: SocialRepository,
    private val ottoRepository: OttoRepository,
    private val ottoReportInMemoryRepository: OttoReportInMemoryRepository,
    private val isServerFeatureAvailableUseCase: IsServerFeatureAvailableUseCase,
    private val userGeneralPreferences: UserGeneralPreferences,
    internal val statisticsRepository: StatisticsRepository,
    private val shotTrackerRepository: ShotTrackerRepository,
    savedStateHandle: SavedStateHandle,
) : SideEffectViewModel<RoundSummarySideEffect>(){

    //region Properties and Flows

    val args = RoundSummaryOldArgs.fromSavedStateHandle(savedStateHandle)
    // Key for the observed round group and for nearly every use case and repository call in this
    // class.
    private val localRoundId: Long = args.localRoundId
    private val fromScreen: RoundSummaryFromScreen = args.fromScreen
    // Read from args.isFromRound. When true, endRound stops the round first, and syncRound,
    // createOttoReport and getOttoUserProfile do nothing. setAggregateScore stops after saving the
    // score, and updateLoaderIfRoundIsClosed never shows the loader.
    private val isRoundOpen: Boolean = args.isFromRound
    private val postArgs : RoundSummaryPostArgs? = args.postArgs
    // True whenever post arguments were passed. Only then can hasUnsavedChanges report true, and
    // only then does startRoundReview track the customize-edit event.
    private val isFromPost: Boolean = postArgs != null

    // Cache filled by getCourseInfo and null until its first successful run. Readers that do not
    // await it fall back: hcpRoundData treats a missing cache as not usable for HCP, and
    // trackRoundReviewStarted sends empty strings.
    private var courseInfo: CourseInfo? = null
    private var isFullRound: Boolean = false
    // Set from the result of saveRoundUseCase in saveRound and forwarded in the Finish data built
    // by endRound. It stays null when the round was not saved during this screen's lifetime.
    private var ratePromptData: RatePromptData? = null

    // Written by getRoundSummaryData, excludeRoundFromStats and setAggregateScore. All three use
    // update with copy, so each writer changes only its own fields of the latest state.
    internal val _roundSummaryUiState = MutableStateFlow(RoundSummaryUiState())
    val roundSummaryUiState: Flow<RoundSummaryUiState> =
        _roundSummaryUiState.asStateFlow()


    // Starts true. deleteRound and saveRound set it to false, and no method in this class sets it
    // back.
    private val _actionButtonsEnabled = MutableStateFlow(true)
    val actionButtonsEnabled: StateFlow<Boolean> = _actionButtonsEnabled.asStateFlow()

    // Null until getCourseRating succeeds. The public flow filters nulls, so collectors see
    // nothing until a rating is loaded, and nothing at all if loading fails.
    private val _courseRating = MutableStateFlow<CourseRatingUi?>(null)
    val courseRating: Flow<CourseRatingUi> = _courseRating.asStateFlow().filterNotNull()
    // Toggled by saving a round, saving a post and, for closed rounds only, excluding from stats.
    private val _showLoader = MutableStateFlow(false)
    val showLoader: StateFlow<Boolean> = _showLoader.asStateFlow()

    // Null until startRoundReview has to download course images. It then becomes visible with zero
    // progress, and is hidden again once the download finishes or fails.
    private val _imageLoadingState = MutableStateFlow<ImageLoadingState?>(null)
    val imageLoadingState: Flow<ImageLoadingState> =
        _imageLoadingState.asStateFlow().filterNotNull()

    // Replaced by each finished getSuggestedMentions call. suggestedMentionsJob holds the running
    // lookup so that a newer query can cancel it.
    private val _suggestedMentions = MutableStateFlow<List<UserSuggestionUi>>(listOf())
    private var suggestedMentionsJob: Job? = null
    val suggestedMentions: Flow<List<UserSuggestionUi>> = _suggestedMentions.asStateFlow()

    // Set once by getOttoUserProfile. updateOttoUserProfile, which runs on report state changes,
    // can change it afterwards. It stays null for open or no-scoring rounds.
    internal val _ottoUserProfile = MutableStateFlow<OttoUserProfileUi?>(null)
    val ottoUserProfile: Flow<OttoUserProfileUi> = _ottoUserProfile.asStateFlow().filterNotNull()

    // Filled through setStrokesGainedUi when strokes-gained access changes. Its public flow emits
    // nothing until the first value arrives.
    internal val _roundStrokesGainedUi = MutableStateFlow<OldRoundStrokesGainedUiState?>(null)
    val roundStrokesGainedUi: Flow<OldRoundStrokesGainedUiState> = _roundStrokesGainedUi.asStateFlow().filterNotNull()

    // Filled by RoundBenchmarkStatisticsUpdate, which receives this view model. Its public flow
    // emits nothing while the value is null.
    internal val _hcpBenchmarkComparisonUi = MutableStateFlow<HcpBenchmarkComparisonUiState?>(null)
    val hcpBenchmarkComparisonUi: Flow<HcpBenchmarkComparisonUiState> = _hcpBenchmarkComparisonUi.asStateFlow().filterNotNull()

    // A cold flow: each collector triggers its own preference read. A failing read emits false
    // instead of an error.
    val isUserEligibleForFreeTrial: Flow<Boolean> = flow {
        emit(premiumPreferences.isEligibleForFreeTrial())
    }.catch { emit(false) }

    // Baseline text of the round post. It is loaded with the summary data (an empty string when
    // the data has none) and replaced only after a post save and publish succeed.
    // hasUnsavedChanges and savePostText compare against it.
    var postText: String = ""

    // Eagerly shared, so collection starts when the view model is created. The value stays null
    // until the repository first emits, and getRoundGroup waits through that.
    val roundGroupFlow: StateFlow<RoundGroup?> =
        roundRepository.observeRoundGroup(localRoundId).stateInEagerly()

    //endregion

    //region Initialization
    init {
        // Each of the four setup calls launches its own coroutine that first waits for the round
        // group, so the constructor itself never blocks.
        createOttoReport()

        setupShotTrackerState()

        setupStrokesGainedData()

        setupRoundBenchmarkStatistics()
    }

    //endregion

    // Waits for the first non-null group when none is loaded yet
    private suspend fun getRoundGroup() : RoundGroup= roundGroupFlow.value ?: roundGroupFlow.filterNotNull().first()

    // Picks the menu flags from the input mode; the when is exhaustive over InputMode. HCP_SCORE
    // sets only the first flag and leaves the rest to their defaults. For the other modes most
    // flags follow whether the round is open. For example, a closed round that is not yet synced
    // gets its second flag true, while an open round gets it false whatever its sync state.
    fun createMenu(data: RoundSummaryData): RoundSummaryMenuBundle {
        return when (data.inputMode) {
            InputMode.HCP_SCORE -> RoundSummaryMenuBundle(true)

            InputMode.SIMPLE_INPUT, InputMode.ADVANCED_INPUT, InputMode.NO_SCORING -> RoundSummaryMenuBundle(
                !data.isRoundOpen, // if it's closed then show
                !data.isSyncedToServer && !data.isRoundOpen,
                true,
                data.isMultiplayer,
                !isRoundOpen, // if it's still live then can't save
                true,
                true,
                !data.isRoundOpen,
                !data.isRoundOpen,
            )
        }
    }

    companion object {

        /**
         * Throws IllegalArgumentException when matchPlayData is null, so it is only called for
         * rounds known to be matchplay. Rounds in the newer matchplay mode get a ranking built
         * from the data; others keep the legacy score type.
         */
        fun getMatchplayScore(data: RoundSummaryData): PlayersScore =
            requireNotNull(data.matchPlayData) { "Matchplay data should not be null" }.let { matchplayData ->
                if (data.roundGameMode.isMatchPlayNew) {
                    PlayersScore.MatchPlayScore(ranking = matchplayData.toMatchplayLeaderboardRanking())
                } else {
                    PlayersScore.MatchPlayScoreLegacy(matchplayData)
                }
            }

        /**
         * A round without a score gets None. Otherwise the single-player score is flagged with the
         * inverse of isScoringRound.
         */
        fun singlePlayerScoreOrNone(data: RoundSummaryData, score: RoundScore): PlayersScore =
            if (data.hasScore) PlayersScore.SinglePlayerScore(!score.isScoringRound())
            else PlayersScore.None
    }

    // Enqueues the report worker for closed rounds that have a score. forceReport bypasses the
    // auto-generate preference but not exclusion from stats. For example, forceReport true on an
    // excluded round still enqueues with skipGeneration true. refreshReport is always false here.
    // It runs from init and again from ottoRoundReportTapped.
    fun createOttoReport(forceReport: Boolean = false) {
        // Keeps failures from crashing the app
        val errorHandler = CoroutineExceptionHandler { _, _ -> }

        viewModelScope.launch(errorHandler) {
            // getRoundGroup is called three times in this block. Only the first call can suspend;
            // later calls return the cached state value.
            if (isRoundOpen || getRoundGroup().inputMode.isNoScoring) return@launch

            val isAutoGenerateReports = if (forceReport) true else userGeneralPreferences.isOttoAutoGenerateReportsEnabled()
            val shouldExclude = getRoundGroup().userRound.excludeFromStats || !isAutoGenerateReports

            CreateOttoReportWorker.enqueue(
                roundId = getRoundGroup().requireRoundPublicId(),
                refreshReport = false,
                skipGeneration = shouldExclude
            )
        }
    }

    // Disables the action buttons, then deletes the round. Success and failure both finish the
    // screen through endRound(true), which emits Finish with no data. On failure an unknown-error
    // message comes first, except for NoConnectionException.
    fun deleteRound(fromScreen: RoundDeleteFromScreen) {
        Log.i("User will delete round.")
        _actionButtonsEnabled.value = false

        val errorHandler = CoroutineExceptionHandler { _, e ->
            if (e !is NoConnectionException) {
                emitSideEffect(RoundSummarySideEffect.ShowUnknownError)
            }
            endRound(true)
        }

        viewModelScope.launch(errorHandler) {
            deleteRoundUseCase(localRoundId, fromScreen)
            endRound(true)
        }
    }

    // Stops the round first if it is still open. For a round that was not deleted, it gathers the
    // round group and the course info; getCourseInfo may still fetch data and send the opened
    // event here. If any step throws, the silent handler absorbs it and no Finish side effect is
    // emitted. askCourseReview is always false from this screen.
    fun endRound(roundDeleted: Boolean = false) {
        // Keeps failures from crashing the app
        val errorHandler = CoroutineExceptionHandler { _, _ -> }

        viewModelScope.launch(errorHandler) {
            if (isRoundOpen)
                stopRoundUseCase()

            val finishData = if (!roundDeleted) {
                val roundGroup = getRoundGroup()
                val facilityId = getCourseInfo().facilityId
                RoundFinishData(
                    roundId = localRoundId,
                    facilityId = facilityId,
                    askCourseReview = false,
                    isMultiplayer = roundGroup.isMultiplayer,
                    ratePromptData = ratePromptData
                )
            } else null

            emitSideEffect(RoundSummarySideEffect.Finish(finishData))
        }
    }

    // Changes the stats flag through the use case and then mirrors it into the loaded summary
    // state. The loader is shown only for closed rounds. On failure the loader is hidden and an
    // error message built from the throwable is shown.
    fun excludeRoundFromStats(excludeRoundFromStats: Boolean) {
        val errorHandler = CoroutineExceptionHandler { _, e ->
            updateLoaderIfRoundIsClosed(false)
            emitSideEffect(RoundSummarySideEffect.ShowError(e.asH19Exception().displayMessage()))
        }

        viewModelScope.launch(errorHandler) {
            updateLoaderIfRoundIsClosed(true)
            excludeRoundFromStatsUseCase(localRoundId, excludeRoundFromStats, isRoundOpen)
            // When no summary data has been loaded yet, roundSummaryData stays null and only the
            // use case result persists.
            _roundSummaryUiState.update { state ->
                state.copy(
                    roundSummaryData = state.roundSummaryData?.copy(
                        isExcludedFromStats = excludeRoundFromStats
                    )
                )
            }
            updateLoaderIfRoundIsClosed(false)
        }
    }

    // Returns the cached course info when present. Otherwise it loads the round group, the
    // played-rounds count and the course summary for the round's tee. The first successful call
    // also sends the round-summary-opened event; later calls return early and send nothing.
    suspend fun getCourseInfo(): CourseInfo {
        courseInfo?.let { return it }

        val group = getRoundGroup()
        // The played-rounds count is used only by the analytics event below.
        val playbackRounds = userAccountRepository.getPlayedRoundsCount()
        val summary: CourseSummary = getCourseSummaryUseCase(
            courseVersion = group.courseVersion,
            teeId = group.userRound.tee.id,
        )
        val info = CourseInfo(
            facilityId = summary.facilityId,
            courseId = summary.coursePublicId,
            name = summary.courseName,
            canBeUsedToHcpRound = summary.canBeUsedToHcpRound,
        )
        // The cache is set before tracking, so a failure in tracking still leaves the info cached,
        // although the caller gets the exception.
        courseInfo = info
        trackOpenRoundSummary(group, info, playbackRounds)
        return info
    }



    // Loads the summary data once and rebuilds the whole summary UI state from it. Any failure is
    // swallowed and leaves the previous state in place. The matchplay check runs before the
    // leaderboard is examined.
    fun getRoundSummaryData() {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            val finishBeforeRoundSummary = isServerFeatureAvailableUseCase(Feature.FINISH_BEFORE_ROUND_SUMMARY)
            val data: RoundSummaryData = getRoundSummaryOldUseCase(localRoundId)
            isFullRound = data.isFullRound
            postText = data.scoreData.postText ?: ""

            // No-scoring rounds get a GPS-only score carrying their custom total. Every other mode
            // gets the scoring data.
            val score = when {
                data.inputMode.isNoScoring() -> RoundScore.GpsOnly(
                    data = data.toGPSOnlyPostData(),
                    totalScore = data.roundTotalScore,
                )
                else -> RoundScore.Scoring(
                    scoreData = data.scoreData,
                )
            }
            // Multi-entry leaderboards become ranked scores. For example, if an individual
            // leaderboard has three entries and the main player sorts second, the result is
            // LeaderboardScore(ui, 2). A one-entry leaderboard falls through to
            // singlePlayerScoreOrNone.
            val playersScore = when {
                data.isMatchplay -> getMatchplayScore(data)
                else -> {
                    when (val leaderboard = data.leaderboard) {
                        is Leaderboard.Individual if leaderboard.entries.size > 1 -> {
                            val sortedEntries = sortedByScore(
                                leaderboard.entries.map { it.toUi(data.scoringMode, data.scoringMode.isStableford()) },
                                data.scoringMode.isStableford())
                            // first throws NoSuchElementException if no entry is the main player.
                            // The silent handler then leaves the UI state untouched.
                            val ui = sortedEntries.first { it.isMainPlayer }
                            val position = sortedEntries.indexOf(ui) + 1
                            PlayersScore.LeaderboardScore(ui, position)
                        }
                        is Leaderboard.Team if leaderboard.entries.size > 1 -> {
                            // Team entries use the team overload of sortedByScore, which takes no
                            // Stableford flag.
                            val sortedEntries = sortedByScore(
                                leaderboard.teamEntries.map { it.toUi(data.scoringMode, data.scoringMode.isStableford()) })
                            val ui = sortedEntries.first { it.isMyTeam }
                            val position = sortedEntries.indexOf(ui) + 1
                            PlayersScore.LeaderboardTeamScore(ui, position)
                        }
                        is Leaderboard.Matchplay -> getMatchplayScore(data)
                        else -> singlePlayerScoreOrNone(data, score)
                    }
                }
            }
            _roundSummaryUiState.update { state ->
                state.copy(
                    finishBeforeRoundSummary = finishBeforeRoundSummary,
                    roundSummaryData = RoundSummaryUi(
                        isExcludedFromStats = data.excludeFromStats,
                        roundScore = score,
                        fitnessData = FitnessData(
                            show = data.showFitnessData,
                            steps = data.fitSteps,
                            distance = data.fitDistance,
                            calories = data.fitCalories,
                            distanceUnit = data.distanceUnit
                        ),
                        roundDetails = RoundDetails(
                            bestHole = data.bestHole,
                            totalPutts = data.totalPutts,
                            holesPlayed = data.holesPlayed,
                            duration = data.duration,
                            longestDrive = RoundDetails.LongestDrive(
                                distance = data.longestDrive,
                                distanceUnit = data.distanceUnit,
                                inputMode = data.inputMode
                            ),
                            showPutts = !data.roundGameMode.isTeamBasedSharedPlay && !data.roundGameMode.isMatchPlayNew,
                            gameMode = data.roundGameMode
                        ),
                        menuBundle = createMenu(data),
                        chartsData = data.roundStatistics.let { roundStatistics ->
                            ChartsData(
                                roundStats = roundStatistics,
                                swipeFromScreen = when {
                                    // Tells the stats charts whether the swipe happened during the
                                    // round or after it, as decided by the loaded data.
                                    data.isRoundOpen -> StatsSwipeFromScreen.ROUND
                                    else -> StatsSwipeFromScreen.AFTER_ROUND
                                },
                                showStatsSwitch = data.hasScore && !data.roundGameMode.isTeamBasedSharedPlay && !data.roundGameMode.isMatchPlayNew,
                                charts = data.charts,
                            )
                        },
                        isCheckInRound = data.inputMode != InputMode.NO_SCORING && !data.hasScore,
                        gpsOnlyData = data.takeIf { it.inputMode == InputMode.NO_SCORING }?.let {
                            // Built only for NO_SCORING rounds. hasAggregateScore is true exactly
                            // when custom total strokes exist.
                            GPSOnlyData(
                                inRound = it.isRoundOpen,
                                totalHoles = it.courseTotalHoles,
                                totalStrokes = it.customTotalStrokes,
                                categoriesPar = it.parOfAllCategories,
                                hasAggregateScore = it.customTotalStrokes != null,
                            )
                        },
                        hcpRoundData = data.takeIf { data.inputMode != InputMode.NO_SCORING }?.let {
                            // Built for every mode except NO_SCORING. This isRoundOpen is the
                            // loaded data's value, which shadows the view model's own flag inside
                            // this block.
                            val isRoundOpen = it.isRoundOpen
                            val canAccessHcpRound = it.canAccessHcpRound
                            // Read from the cache without waiting. If getCourseInfo has not
                            // finished yet, this is false until the state is rebuilt.
                            val canBeUsedToHcpRound = courseInfo?.canBeUsedToHcpRound ?: false
                            val isHcpRound = it.isHcpRound
                            // The closed-HCP badge needs both an HCP round and a round that is no
                            // longer open.
                            val showClosedHcpBadge = isHcpRound && !isRoundOpen
                            HcpRoundData(
                                isRoundOpen = isRoundOpen,
                                hasAccess = canAccessHcpRound,
                                canBeUsedToHcp = canBeUsedToHcpRound,
                                checked = isHcpRound,
                                showHcpLabel = showClosedHcpBadge,
                            )
                        },
                        playersScore = playersScore,
                        showClubHouse = postArgs != null && data.inputMode.isAdvancedInput() && (playersScore.isSinglePlayer() || playersScore.isLeaderboard()),
                        showIndividualPremiumFeatures = (data.roundGameMode?.isTeamBased() == true).not(),
                    )
                )
            }
        }
    }

    // True only when the screen came from a post, the loaded score is a scoring score, and the
    // text differs from the saved baseline. For example, with postText "Nice round" and text "Nice
    // round!" it returns true; a GPS-only round always returns false.
    @VisibleForTesting









    fun hasUnsavedChanges(text: String): Boolean {
        return isFromPost
                && _roundSummaryUiState.value.roundSummaryData?.roundScore is RoundScore.Scoring
                && postText != text
    }

    // Does nothing when the screen was not opened from a post, since the clubhouse link comes from
    // the post arguments.
    fun onClubHouseClick() {
        postArgs?.let {
            analyticsTracker.track(AnalyticsEvent.ClubhouseDetailsTap)
            emitSideEffect(RoundSummarySideEffect.OpenClubhouse(it.clubHouseLink))
        }
    }

    // Reads the round's stored start date and asks the screen to show the date dialog. If
    // startedAt is null, the !! throws inside the silent handler and no dialog appears.
    fun onEditRoundDate() {
        // Errors in the launched work are ignored instead of crashing the app.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            Log.i("User will change round date.")

            val group = getRoundGroup()
            val date = group.userRound.startedAt!!.toDate()
            emitSideEffect(RoundSummarySideEffect.ShowEditRoundDateDialog(date))
        }
    }

    // Collects the course version, tee and distance unit that the play-by-play screen needs from
    // the round group.
    fun onPlayByPlayClick() {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            val roundGroup = getRoundGroup()
            emitSideEffect(
                RoundSummarySideEffect.OpenPlayByPlay(
                    localRoundId = localRoundId,
                    courseVersionPublicId = roundGroup.courseVersion.publicId,
                    teeId = roundGroup.userRound.tee.id,
                    distanceUnit = roundGroup.userRound.distanceUnit
                )
            )
        }
    }

    fun onPostChangeDiscard() {
        analyticsTracker.track(AnalyticsEvent.RoundSummaryPostMessageCancel(fromScreen))
    }

    // Only sends the share-intent analytics event. CancellationException is rethrown so that
    // cancelling viewModelScope still stops the coroutine; every other failure is dropped.
    fun onShareScorecardClick(shareType: OutboundShareType) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            try {
                roundShareAnalyticsTracker.trackIntent(
                    roundId = localRoundId,
                    roundToken = getRoundGroup().requireRoundPublicId(),
                    from = OutboundShareFromScreen.ROUND_SUMMARY,
                    shareType = shareType,
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Tracking failures are ignored.
            }
        }
    }

    // Skipping the share finishes the screen as a normal, undeleted round.
    fun onShareScorecardSkip() {
        endRound()
    }

    // Same tracking as onShareScorecardClick, but with a fixed source and the aggregate-score
    // share type for the no-score flow.
    fun onShareTotalScore() {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            try {
                roundShareAnalyticsTracker.trackIntent(
                    roundId = localRoundId,
                    roundToken = getRoundGroup().requireRoundPublicId(),
                    from = OutboundShareFromScreen.NO_SCORE_FLOW,
                    shareType = OutboundShareType.AGGREGATE_SCORE_ROUND,
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Tracking failures are ignored.
            }
        }
    }

    // Converts each round into a row carrying gross and net stroke-play and Stableford scores plus
    // the gross score relative to par. It then asks the screen to open the share dialog with those
    // rows.
    fun openMultiplayerScorecardDialog(multiplayerRounds: List<MultiplayerRound>) {
        val multiplayers = multiplayerRounds.map { round ->
            MultiplayerUi(
                id = round.localId,
                name = round.player.name,
                avatar = round.player.avatarUrl,
                email = round.player.email,
                creationToken = round.creationToken,
                strokePlayGross = round.strokePlayGrossScore(),
                strokePlayNet = round.strokePlayNetScore(),
                stablefordGross = round.stablefordGrossScore(),
                stablefordNet = round.stablefordNetScore(),
                diffScore = round.strokePlayGrossToPar(),
            )
        }

        emitSideEffect(RoundSummarySideEffect.OpenShareMultiplayerScorecardDialog(multiplayers))
    }

    // A non-null rating argument replaces the stored rating, but the review text always comes from
    // the stored rating. Loading the course info here can send the opened event if it was not
    // cached yet.
    fun openRateCoursing(rating: Int?) {
        launch {
                    val courseInfo = getCourseInfo()
                    val currentRating = getUserCourseRatingUseCase(courseInfo.facilityId)
                    trackCpRateReviewClick(courseInfo)
                    emitSideEffect(
                            RoundSummarySideEffect.OpenCourseRating(
                                    facilityId = courseInfo.facilityId,
                                    facilityName = courseInfo.name,
                                    courseRating = rating ?: currentRating.rating,
                                    courseReview = currentRating.description,
                            )
                    )
                }
    }

        // createOttoReport launches its own coroutine, so tracking does not wait for the worker to
        // be enqueued. ottoUserProfile.first() suspends until a profile is loaded; for open or
        // no-scoring rounds none is loaded, so the event waits until the scope ends.
        fun ottoRoundReportTapped(context: OttoReportContext) {
                launch {
                        createOttoReport(true)
                        analyticsTracker.track(
                                AnalyticsEvent.OttoRoundReportTapped(
                                        context = context,
                                        availableReports = ottoUserProfile.first().availableReports,
                                )
                        )
                }
        }

        // Sends the course public id of the round's course version so the screen can open the
        // mapping-update request.
        fun requestCourseUpdate() {
        launch {
            val course = getRoundGroup().courseVersion
            emitSideEffect(
                RoundSummarySideEffect.OpenUpdateMappingRequest(course.coursePublicId)
            )
        }
    }

    // Always tracks the done event. It saves only when the message differs from postText, and
    // passes isPublished as the finish-after-save flag.
    fun savePostText(post: RoundPostBundle, isPublished: Boolean) {
                trackPostDone(post.message)
        if (post.message != postText) saveRoundPost(post, false, isPublished)
    }

    // A photo change always counts as new media and never finishes the screen afterwards.
    fun savePostPhoto(post: RoundPostBundle) {
        saveRoundPost(post, true, false)
    }

    // Disables the buttons, saves the round and keeps the returned rate-prompt data for endRound.
    // After saving, guest players without an email get the scorecard dialog; otherwise the screen
    // finishes. On failure, a throwable whose cause is NoConnectionException is neither logged nor
    // shown, and the screen finishes either way.
    fun saveRound(isHcpRound: Boolean, wearBatteryUsage: Float?, postBundle: RoundPostBundle?) {
        val onError: suspend (Throwable) -> Unit = { throwable ->
            if (throwable.cause !is NoConnectionException) {
                Log.e(throwable.message, throwable, true)
                emitSideEffect(RoundSummarySideEffect.ShowUnknownError)
            }
            endRound()
        }
        launch(onError) {
            _actionButtonsEnabled.value = false
            _showLoader.value = true
            ratePromptData = saveRoundUseCase(
                localRoundId,
                isHcpRound,
                wearBatteryUsage,
                postBundle,
            )
            _showLoader.value = false
            // Guest players that have no e-mail address
            val multiplayerRounds = roundRepository.getMultiplayerRounds(localRoundId, false).filter { round ->
                with(round.player) {
                    guestLocalId != null && (email.isNullOrEmpty())
                }
            }
            // When the dialog opens, the screen does not finish here; sendScorecard calls endRound
            // after sending.
            if (multiplayerRounds.isNotEmpty()) openMultiplayerScorecardDialog(multiplayerRounds) else endRound()
        }
    }

    // Stores the post locally, then publishes it. postText moves to the new message only after
    // both steps succeed. On failure only the loader is hidden, so postText keeps its old value
    // and hasUnsavedChanges still sees the text as changed.
    fun saveRoundPost(
        postBundle: RoundPostBundle,
        hasNewMedia: Boolean,
        shouldFinishAfterSave: Boolean,
    ) {
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            _showLoader.value = false
        }

        viewModelScope.launch(exceptionHandler) {
            _showLoader.value = true
            saveRoundPostDataLocallyUseCase(localRoundId, postBundle)
            publishRoundPostUseCase(localRoundId, hasNewMedia)
            emitSideEffect(
                RoundSummarySideEffect.OnRoundPostSaved(
                    shouldFinishAfterSave,
                ),
            )

            postText = postBundle.message
            _showLoader.value = false
        }
    }

    // Failures inside the try, other than cancellation, are dropped, so the round still ends. The
    // handler's share-scorecard error covers only failures outside the try, such as one thrown by
    // endRound itself.
    fun sendScorecard(players: List<MultiplayerUi>) {
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            emitSideEffect(RoundSummarySideEffect.ShowShareScorecardError)
            endRound()
        }

        viewModelScope.launch(exceptionHandler) {
            // A failed send still ends the round; only cancellation propagates
            try {
                val roundGroup = getRoundGroup()
                sendScorecardsUseCase(roundGroup.requireRoundPublicId(), players)
            } catch (e: Throwable) {
                if (e is CancellationException) {
                    throw e
                }
            }

            endRound()
        }
    }


    // Saves the entered total for the chosen category. value.toInt() throws NumberFormatException
    // for input such as an empty string, and the handler reports that as an unknown error. For a
    // closed round it renders the score view into a bitmap with the given context, stores it as
    // the post photo, syncs, reloads the summary and replaces the GPS-only score.
    fun setAggregateScore(value: String, category: CustomPlayedHolesCategory, context: Context) {
        // Failures are reported from a new coroutine, since the failed one is already finished
        val errorHandler = CoroutineExceptionHandler { _, t ->
            viewModelScope.launch {
                Log.e("Error trying to save aggregate score: ${t.message}", t, true)
                emitSideEffect(RoundSummarySideEffect.ShowUnknownError)
            }
        }
        viewModelScope.launch(errorHandler) {
            setRoundTotalScoreUseCase(localRoundId, value.toInt(), category)
            // An open round keeps only the saved score; no image, sync or summary reload happens
            // until later.
            if (isRoundOpen) return@launch

            val roundGroup = getRoundGroup()
            val roundData = getCourseSummaryUseCase(roundGroup.courseVersion)

            val roundScore = RoundScoreImageView.feedView(context, RoundTotalScoreUi(roundGroup.userRound, roundData)).drawToBitmap()
            val postBundle = RoundPostBundle(photo = RoundPostBundle.Photo(roundScore, isScoreImage = true))
            saveRoundPostDataLocallyUseCase(roundGroup.userRound.localId, postBundle)

            roundRepository.syncRound(roundGroup.userRound.localId)
            // Reloads the summary so the GPS-only score reflects the synced totals rather than the
            // values loaded earlier.
            val newRoundData = getRoundSummaryOldUseCase(roundGroup.userRound.localId)
            _roundSummaryUiState.update { it.copy(roundSummaryData = it.roundSummaryData?.copy(roundScore = RoundScore.GpsOnly(newRoundData.toGPSOnlyPostData(), newRoundData.roundTotalScore))) }
        }
    }

    // Skips no-scoring rounds. For the others it reacts to every change in benchmark-comparison
    // access; collectLatest cancels an unfinished update when access changes again.
    fun setupRoundBenchmarkStatistics() {
        viewModelScope.launch {
            val round = getRoundGroup()
            if (round.inputMode.isNoScoring()) {
                return@launch
            }
            userAccountRepository.observeHasAccessTo(PremiumFeature.HCP_BENCHMARK_COMPARISON).collectLatest(RoundBenchmarkStatisticsUpdate(round, this@RoundSummaryOldViewModel)::invoke)
        }
    }

    // Skips advanced-input rounds. For the others it combines shot-tracker access with the live
    // shot count of this round and maps each pair to a state update. The play-by-play feature flag
    // is read once, before observing starts.
    fun setupShotTrackerState() {
        viewModelScope.launch {
            val round = getRoundGroup()
            if (round.inputMode.isAdvancedInput()) {
                return@launch
            }

            val isServerFeatureAvailable = isServerFeatureAvailableUseCase(Feature.ENABLE_PLAY_BY_PLAY)
            userAccountRepository.observeHasAccessTo(PremiumFeature.SHOT_TRACKER)
                .combine(shotTrackerRepository.observeShotCount(localRoundId), ShotTrackerCountMapper()::invoke)
                .collectLatest(ShotTrackerStateUpdate(this@RoundSummaryOldViewModel, isServerFeatureAvailable)::invoke)
        }
    }

    // Skips no-scoring rounds and rebuilds the strokes-gained UI on each access change.
    // collectLatest drops an unfinished rebuild when access flips again.
    fun setupStrokesGainedData() {
        launch {
            val roundGroup = getRoundGroup()
            if (roundGroup.inputMode.isNoScoring()) {
                // The round has no score to analyze
                return@launch
            }

            userAccountRepository.observeHasAccessTo(PremiumFeature.STROKES_GAINED)
                .collectLatest { hasAccess -> // Premium has changed, reload view
                    setStrokesGainedUi(hasAccess, roundGroup)
                }
        }
    }

    // Passes the round's public id so the screen can open the share-post composer.
    fun shareOnHole19() {
        launch {
            val roundId = getRoundGroup().requireRoundPublicId()
            emitSideEffect(RoundSummarySideEffect.OpenCreateSharePost(roundId))
        }
    }

    // Starts four independent coroutines. Their completion order is not fixed, although two of
    // them wait on the same course info cache.
    fun start() {
        syncRound()
        getCourseRating()
        getRoundSummaryData()
        getOttoUserProfile()
    }

    // Opens the round review, first downloading course images and polygons if they are not stored
    // locally. Rounds with custom total strokes get the aggregate-score dialog instead, and no
    // review tracking happens for them. On failure the image state is hidden only if it had
    // already been shown, since a null state stays null.
    fun startRoundReview() {
        Log.i("User will review round.")
        val onError: suspend (Throwable) -> Unit = { throwable ->
            _imageLoadingState.update { it?.let { ImageLoadingState(isVisible = false) } }
            emitSideEffect(RoundSummarySideEffect.ShowError(throwable.asH19Exception().displayMessage()))
        }

        launch(onError) {
            if (isFromPost) {
                analyticsTracker.track(AnalyticsEvent.PostCustomizeEditRound)
            }
            val roundGroup = getRoundGroup()
            // Started early so that the played-rounds count loads while the images download.
            val roundsPlayed = async { loadPlayedRoundsCount() }
            if (courseVersionRepository.hasLocalCourseImages(roundGroup.courseVersion.publicId).not()) {
                // Shown with zero progress. Nothing in this method advances the progress before
                // hiding it.
                _imageLoadingState.update { ImageLoadingState(true, 0f) }

                roundGroup.courseVersion.run {
                    downloadCourseUseCase(
                        DownloadCourseUseCase.Params(
                            coursePublicId = coursePublicId,
                            courseVersionPublicId = publicId,
                            downloadType = DownloadCourseUseCase.DownloadType.CourseImagesAndPolygons,
                        ),
                    )
                }

                _imageLoadingState.update { ImageLoadingState(isVisible = false) }
            }

            roundGroup.userRound.run {
                if (customTotalStrokes != null) {
                    // If the round has custom total score, send the custom score to the UI for selection.
                    emitSideEffect(
                        RoundSummarySideEffect.OpenAggregateScoreDialog(
                            score = customTotalStrokes,
                            category = customPlayedHolesCategory,
                            holes = numberOfHoles(),
                            categoriesPar = CustomCategoriesParUi(this)
                        )
                    )
                    // Returning here leaves the played-rounds request unawaited; its result is not
                    // used on this path.
                    return@launch
                }
            }

            // Awaiting rethrows any failure of the count load, and onError handles it.
            val playedRounds = roundsPlayed.await()
            trackRoundReviewStarted(roundGroup, playedRounds)
            emitSideEffect(RoundSummarySideEffect.OpenRoundReview)
        }
    }

    // Syncs only closed rounds that the round group marks as not yet synced.
    fun syncRound() {
        launch {
            if (isRoundOpen) {
                return@launch
            }

            val roundGroup = getRoundGroup()
            if (roundGroup.userRound.isSynced.not()) {
                roundRepository.syncRound(localRoundId)
            }
        }
    }

    fun trackCpRateReviewClick(courseInfo: CourseInfo) {
        analyticsTracker.track(
            AnalyticsEvent.CpRateReviewClick(
                facilityId = courseInfo.facilityId,
                facilityName = courseInfo.name
            )
        )
    }

    // Uses the screen the summary was opened from, as given in the navigation arguments, together
    // with the cached course details and the played-rounds count.
    fun trackOpenRoundSummary(
        roundGroup: RoundGroup,
        courseInfo: CourseInfo,
        roundsPlayed: Int,
    ) {
        roundAnalyticsTracker.trackRoundSummaryOpened(
            serverId = roundGroup.requireServerId(),
            facilityId = courseInfo.facilityId,
            coursePublicId = courseInfo.courseId,
            clientId = roundGroup.creationToken,
            courseName = courseInfo.name,
            fromScreen = fromScreen,
            totalCompletedRounds = roundsPlayed,
        )
    }

    // Sends both the previous saved text and the new message, so the event records the change.
    fun trackPostDone(postMessage: String) {
        analyticsTracker.track(
            AnalyticsEvent.RoundSummaryPostMessageDone(
                fromScreen,
                postText,
                postMessage,
            )
        )
    }

    // Only gaining focus is tracked; losing focus sends nothing.
    fun trackPostTextFocus(hasFocus: Boolean) {
        if (hasFocus) {
            analyticsTracker.track(AnalyticsEvent.RoundSummaryPostMessageOpen(fromScreen = fromScreen))
        }
    }

    // Course fields come from the cache and fall back to empty strings when getCourseInfo has not
    // finished.
    fun trackRoundReviewStarted(roundGroup: RoundGroup, roundsPlayed: Int) {
        roundAnalyticsTracker.trackRoundReviewStarted(
            roundId = roundGroup.requireServerId(),
            creationToken = roundGroup.creationToken,
            courseName = courseInfo?.name ?: "",
            facilityId = courseInfo?.facilityId ?: "",
            courseId = courseInfo?.courseId ?: "",
            contributionLevel = roundsPlayed,
        )
    }

    fun trackSwipeStats(statsSwipeFromScreen: StatsSwipeFromScreen) {
        analyticsTracker.track(AnalyticsEvent.StatsRoundSwiped(fromScreen = statsSwipeFromScreen))
    }

    // Loading the rating needs the facility id, so the first call here may also fill the course
    // info cache and send the opened event. A failure is only logged.
    fun getCourseRating() {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                Log.e("Cannot load course rating.", throwable)
            },
        ) {
            _courseRating.value = getUserCourseRatingUseCase.invoke(getCourseInfo().facilityId)
        }
    }

    // For an open round the loader flag is left unchanged.
    fun updateLoaderIfRoundIsClosed(showLoader: Boolean) {
        if (!isRoundOpen) {
            _showLoader.value = showLoader
        }
    }

    // Updates the dates locally, then syncs. getOrThrow stops the work before any side effect when
    // the sync fails. The date sent to the screen is read back from the stored round, not taken
    // from newDate.
    fun updateRoundStartDate(newDate: LocalDate) {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                Log.e("Cannot update round starting date.", throwable)
            },
        ) {
            Log.i("User will update round starting date.")
            updateRoundDatesLocallyUseCase.invoke(localRoundId, newDate)
            // Sync changes
            roundRepository.syncRound(localRoundId).getOrThrow()
            val round = roundRepository.findUserRound(localRoundId)
            // A null startedAt throws here; the failure is only logged and the screen keeps its
            // old date.
            val startedAt = round.startedAt!!
            Log.i("Round starting date updated with success.")
            emitSideEffect(RoundSummarySideEffect.UpdateRoundDate(startedAt.toDate().toLocalDate()))
        }
    }

    // Skips open and no-scoring rounds. For the others it fetches the profile once, then keeps
    // observing this round's report state until the scope ends, passing every change to
    // updateOttoUserProfile. Failures are only logged.
    fun getOttoUserProfile() {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                Log.e("Cannot load otto user profile.", throwable)
            },
        ) {
            if (isRoundOpen) {
                return@launch
            }

            if (getRoundGroup().inputMode.isNoScoring()) {
                return@launch
            }

            val ottoUserProfile = ottoRepository.getOttoUserProfile()
            _ottoUserProfile.value =
                OttoUserProfileUi(
                    availableReports = ottoUserProfile.availableReports,
                    hasUnlimitedReports = ottoUserProfile.hasUnlimitedReports,
                )

            val roundPublicId = getRoundGroup().requireRoundPublicId()
            ottoReportInMemoryRepository
                .observeReportState(roundPublicId)
                .collectLatest { state -> updateOttoUserProfile(state) }
        }
    }

    /**
     * Loads the users that can be mentioned for the given [query].
     */
    fun getSuggestedMentions(query: String) {
        // Cancelling the previous job keeps an older, slower lookup from overwriting results for a
        // newer query.
        suggestedMentionsJob?.cancel()
        suggestedMentionsJob = viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                Log.e(
                    "Cannot retrieve participant names.",
                    throwable,
                )
            },
        ) {
            // A failed lookup leaves the previous suggestions in place.
            val users = socialRepository.getMentions(query)
            // A new query cancels the previous one, so only the latest query replaces the list.
            _suggestedMentions.value = users.toListUserSuggestionUi()
        }
    }
}
