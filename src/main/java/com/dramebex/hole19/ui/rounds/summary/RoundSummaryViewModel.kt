/*
 * Drives the round summary screen. It reads the round's local id and launch arguments from the
 * saved state, builds a RoundSummaryUiState from the round summary use case, and exposes it
 * alongside flows for the loader, action buttons, course rating and image downloads. User actions
 * such as saving, deleting, sharing, rating, reviewing and changing the date run as coroutines in
 * viewModelScope or as Rx chains added to disposables. Each action reports its result as a
 * RoundSummarySideEffect for the screen to act on. roundFlow observes the round from construction
 * onward, getRound waits on it, and courseInfo is cached after its first successful lookup so
 * later rating and analytics calls reuse it.
 */
package com.dramebex.hole19.ui.rounds.summary

import android.content.Context
import androidx.core.view.drawToBitmap
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.OutboundShareFromScreen
import com.dramebex.hole19.analytics.OutboundShareType
import com.dramebex.hole19.analytics.RoundAnalyticsTracker
import com.dramebex.hole19.analytics.RoundDeleteFromScreen
import com.dramebex.hole19.analytics.StatsSwipeFromScreen
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.preferences.PremiumPreferences
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.courses.models.CourseSummary
import com.dramebex.hole19.domain.courses.usecases.GetShouldUserRateCourseUseCase
import com.dramebex.hole19.domain.courses.usecases.download.DownloadFullCourseUseCase
import com.dramebex.hole19.domain.courses.usecases.rating.GetUserCourseRatingUseCase
import com.dramebex.hole19.domain.exceptions.NoConnectionException
import com.dramebex.hole19.domain.rounds.models.RoundPlayer
import com.dramebex.hole19.domain.rounds.models.rounds.MultiplayerRound
import com.dramebex.hole19.domain.rounds.usecases.ExcludeRoundFromStatsUseCase
import com.dramebex.hole19.domain.rounds.usecases.GetRoundSummaryUseCase
import com.dramebex.hole19.domain.rounds.usecases.HasLocalCourseImagesUseCase
import com.dramebex.hole19.domain.rounds.usecases.SendScorecardsUseCase
import com.dramebex.hole19.domain.rounds.usecases.model.RatePromptData
import com.dramebex.hole19.domain.rounds.usecases.play.DeleteRoundUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.GetCourseSummaryUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.SaveRoundUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.SetRoundTotalScoreUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.StopRoundUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.SyncRoundRemotelyUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.UpdateRoundDatesLocallyUseCase
import com.dramebex.hole19.domain.rounds.usecases.share.RoundShareTrackerUseCase
import com.dramebex.hole19.domain.shottracker.usecases.GetShotTrackerStrokesCountUseCase
import com.dramebex.hole19.domain.user.usecases.GetPlayedRoundsByUserUseCase
import com.dramebex.hole19.ui.livescoring.sortedByScore
import com.dramebex.hole19.ui.livescoring.toUiModel
import com.dramebex.hole19.ui.rounds.play.multiplayer.input.MultiplayerUiModel
import com.dramebex.hole19.ui.rounds.play.noscoring.sharescore.RoundTotalScoreUi
import com.dramebex.hole19.ui.rounds.summary.sharing.RoundPostBundle
import com.dramebex.hole19.ui.social.posts.PublishRoundPostUseCase
import com.dramebex.hole19.ui.social.posts.SaveRoundPostDataLocallyUseCase
import com.dramebex.hole19.ui.widgets.RoundScoreImageView
import com.dramebex.hole19.uilegacy.courses.rating.CourseRatingUiModel
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.core.extensions.observeOnIo
import hole19.core.extensions.observeOnUi
import hole19.core.extensions.subscribeOnIo
import hole19.core.extensions.addTo
import hole19.core.utils.toLocalDate
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.domain.models.CustomPlayedHolesCategory
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.logging.Log
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxSingle
import java.util.Date

/**
 * Hilt builds this with every use case injected, and the SavedStateHandle supplies the activity
 * arguments read below.
 */
@HiltViewModel
class RoundSummaryViewModel @Inject constructor(
    private val deleteRoundUseCase: DeleteRoundUseCase,
    private val saveRoundUseCase: SaveRoundUseCase,
    private val getRoundSummaryUseCase: GetRoundSummaryUseCase,
    internal val syncRoundRemotelyUseCase: SyncRoundRemotelyUseCase,
    private val updateRoundDatesLocallyUseCase: UpdateRoundDatesLocallyUseCase,
    private val getCourseSummaryUseCase: GetCourseSummaryUseCase,
    private val analyticsTracker: AnalyticsTracker,
    private val roundAnalyticsTracker: RoundAnalyticsTracker,
    internal val getUserCourseRatingUseCase: GetUserCourseRatingUseCase,
    private val sendScorecardsUseCase: SendScorecardsUseCase,
    private val roundRepository: RoundRepository,
    private val userAccountRepository: UserAccountRepository,
    private val getShotTrackerStrokesCountUseCase: GetShotTrackerStrokesCountUseCase,
    private val hasLocalCourseImagesUseCase: HasLocalCourseImagesUseCase,
    internal val downloadFullCourseUseCase: DownloadFullCourseUseCase,
    private val premiumPreferences: PremiumPreferences,
    private val excludeRoundFromStatsUseCase: ExcludeRoundFromStatsUseCase,
    private val setRoundTotalScoreUseCase: SetRoundTotalScoreUseCase,
    private val stopRoundUseCase: StopRoundUseCase,
    private val getPlayedRoundsByUserUseCase: GetPlayedRoundsByUserUseCase,
    private val saveRoundPostDataLocallyUseCase: SaveRoundPostDataLocallyUseCase,
    private val roundShareTrackerUseCase: RoundShareTrackerUseCase,
    private val getShouldUserRateCourseUseCase: GetShouldUserRateCourseUseCase,
    private val publishRoundPostUseCase: PublishRoundPostUseCase,
    savedStateHandle: SavedStateHandle
) : SideEffectViewModel<RoundSummarySideEffect>() {
    // All four launch arguments are read once at construction and never change, so every later
    // branch on them sees the same values for the life of the view model.
    private val localRoundId = RoundSummaryActivity.getLocalRoundId(savedStateHandle)
    private val fromScreen = RoundSummaryActivity.getFromScreen(savedStateHandle)
    // True when the summary is shown for a round still in play; stopping the round, showing the
    // loader, syncing and several menu entries all depend on it.
    private val isRoundOpen = RoundSummaryActivity.getIsFromRound(savedStateHandle)
    private val postArgs = RoundSummaryActivity.getPostArgs(savedStateHandle)
    // The presence of post arguments marks a screen opened from a post, which enables the rate
    // button, the unsaved-changes check and post-specific analytics.
    private val isFromPost = postArgs != null

    // Holds the whole screen state; every write goes through update with copy, so a field set by
    // one loader, such as shotTrackerState, survives updates made by another.
    private val _roundSummaryUiState =
        MutableStateFlow(RoundSummaryUiState())
    val roundSummaryUiState: Flow<RoundSummaryUiState> = _roundSummaryUiState.asStateFlow()

    // Set to false at the start of delete and save so a second tap cannot start another action
    // while the first runs; both paths end by finishing the screen through endRound or by opening
    // the scorecard dialog.
    private val _actionButtonsEnabled = MutableStateFlow(true)
    val actionButtonsEnabled: StateFlow<Boolean> = _actionButtonsEnabled.asStateFlow()

    // Stays null until fetchCourseRating completes; filterNotNull hides that empty starting value
    // from collectors.
    private val _courseRating =
        MutableStateFlow<CourseRatingUiModel?>(null)
    val courseRating: Flow<CourseRatingUiModel> =
        _courseRating.asStateFlow().filterNotNull()

    // Last post message known to be stored; savePostText and hasUnsavedChanges compare the editor
    // text against it.
    private var postText = ""
    // Observed round; getRound reads its current value and, while that is still null, waits for
    // the first non-null emission.
    private val roundFlow = roundRepository.observeRound(localRoundId).stateInEagerly()

    // Shown while saving a round or publishing a post, and, for closed rounds, while excluding the
    // round from stats.
    private val _showLoader = MutableStateFlow(false)
    val showLoader: StateFlow<Boolean> = _showLoader.asStateFlow()

    // Null until a course download starts; after that it carries the loading flag and the download
    // progress.
    private val _imageLoadingState = MutableStateFlow<ImageLoadingState?>(null)
    val imageLoadingState: Flow<ImageLoadingState> = _imageLoadingState.asStateFlow().filterNotNull()

    // Reads eligibility once per collection; any exception from the preference read is turned into
    // false, so collectors still receive a value.
    val isUserEligibleForFreeTrial: Flow<Boolean> =
        flow { emit(premiumPreferences.isEligibleForFreeTrial()) }.catch { emit(false) }

    private var isFullRound = false
    // Cache filled by getCourseInfoObservable; it stays null until a lookup succeeds.
    private var courseInfo: CourseInfo? = null
    private var ratePromptData: RatePromptData? = null

    // Only rounds opened after play have their old formations fixed, once, when the view model is
    // created; open rounds skip this.
    init {
        if (!isRoundOpen) {
            viewModelScope.launch {
                roundRepository.fixOldRoundFormations(localRoundId)
            }
        }
    }

    // Suspends on the Rx course-info lookup, which also fires the summary-opened analytics event
    // on an uncached lookup, then loads the user's rating for that facility.
    fun fetchCourseRating() {
        viewModelScope.launch {
            try {
                val courseInfo = getCourseInfoObservable().await()
                val ratingUiModel = getUserCourseRatingUseCase(courseInfo.facilityId)
                _courseRating.value = ratingUiModel
            } catch (e: Throwable) {
                Log.e(e)
            }
        }
    }

    // defer postpones the cache check until subscription, so a chain subscribed after the cache is
    // filled reuses it instead of repeating the requests and the tracking.
    private fun getCourseInfoObservable(): Single<CourseInfo> = Single.defer {
        // On a cache miss, the round and the played-round count are fetched together with zipWith.
        // Then the course summary for the round's course version is loaded, turned into CourseInfo
        // and tracked as a summary-opened event.
        courseInfo?.let { Single.just(it) } ?: run {
            val courseInfoFallbackRequest =
                rxSingle(Dispatchers.Main) { getCourseInfoFromRoundTotal() }
                    .zipWith(getPlayedRoundsByUserUseCase(), { round, playedRounds ->
                        Pair(round, playedRounds)
                    })
                    .flatMap { (round, playedRounds) ->
                        rxSingle(Dispatchers.Main) { loadCourseSummary(round) }
                            .map { Triple(round, buildCourseInfo(it), playedRounds) }
                    }.doOnSuccess { (round, courseInfo, playedRoundsCount) ->
                        trackOpenRoundSummary(round, courseInfo, playedRoundsCount)
                    }

            // The cache is written inside map, so only a successful lookup is cached; after a
            // failure courseInfo stays null and the next call retries.
            courseInfoFallbackRequest.map {
                courseInfo = it.second
                it.second
            }
        }
    }

    // Returns the round itself, taken from getRound.
    private suspend fun getCourseInfoFromRoundTotal() = getRound()

    // The summary is looked up by the round's course version id rather than its course public id.
    private suspend fun loadCourseSummary(round: RoundRealm) =
        getCourseSummaryUseCase(round.courseVersionPublicId)

    // Keeps only the four fields that rating, analytics and the HCP flag need.
    private fun buildCourseInfo(it: CourseSummary) =
        CourseInfo(
            facilityId = it.facilityId,
            courseId = it.coursePublicId,
            name = it.courseName,
            canBeUsedToHcpRound = it.canBeUsedToHcpRound
        )

    // The when covers every InputMode, so adding a mode requires a new branch here.
    private fun createMenu(data: RoundSummaryData): RoundSummaryMenuBundle = when (data.inputMode) {
        // Cancel appears only for closed rounds not yet synced, and pace tracker, rating and
        // flagging only for closed rounds. For example, a closed unsynced round gets paceTracker
        // and cancelRoundMenu both true, while the same round after syncing keeps paceTracker but
        // loses cancelRoundMenu.
        InputMode.SIMPLE_INPUT, InputMode.ADVANCED_INPUT, InputMode.NO_SCORING -> {
            RoundSummaryMenuBundle(
                paceTracker = !data.isRoundOpen,
                cancelRoundMenu = !data.isSyncedToServer && !data.isRoundOpen,
                liveRoundMenu = true,
                showEditMappingRequest = data.isMultiplayer,
                shareScoreMenu = !isRoundOpen,
                removeStatsMenu = true,
                changeRoundDateMenu = true,
                rateCourseMenu = !data.isRoundOpen,
                flagRoundMenu = !data.isRoundOpen
            )
        }
        // HCP score rounds set only the pace tracker entry; every other flag keeps the
        // RoundSummaryMenuBundle default.
        InputMode.HCP_SCORE -> {
            RoundSummaryMenuBundle(
                paceTracker = true
            )
        }
    }

    // Buttons are disabled before the coroutine starts, so repeated taps cannot launch a second
    // delete.
    fun deleteRound(fromScreen: RoundDeleteFromScreen) {
        Log.i("User will delete round.")
        _actionButtonsEnabled.update { false }

        viewModelScope.launch {
            // A NoConnectionException is swallowed silently and any other failure shows a generic
            // error. In every case execution continues to endRound(true), so the screen finishes
            // whether or not the delete succeeded.
            try {
                deleteRoundUseCase(localRoundId, fromScreen)
            } catch (e: Throwable) {
                if (e !is NoConnectionException) {
                    emitSideEffect(RoundSummarySideEffect.ShowUnknownError)
                }
            }
            endRound(true)
        }
    }

    // Common finishing path for delete, save, scorecard skip and scorecard send; by default it
    // treats the round as not deleted.
    fun endRound(
        roundDeleted: Boolean = false
    ) {
        viewModelScope.launch {
            // The in-progress round is stopped only when the summary was opened from an open
            // round.
            if (isRoundOpen) {
                stopRoundUseCase()
            }

            // A deleted round yields null finish data. Otherwise the round is read again so the
            // finish data can carry the course id, the multiplayer flag and whether to prompt for
            // a course rating.
            val data = if (roundDeleted) null else {
                val roundFullData = getRound()
                RoundFinishData(
                    localRoundId = localRoundId,
                    coursePublicId = roundFullData.coursePublicId,
                    shouldUserRateCourse = getShouldUserRateCourseUseCase(roundFullData.coursePublicId),
                    isMultiplayer = roundFullData.isMultiplayer,
                    ratePromptData = ratePromptData
                )
            }
            // Emitted only after all the suspend work, so the screen closes with complete data.
            emitSideEffect(RoundSummarySideEffect.Finish(data))
        }
    }

    // The loader is shown only for closed rounds; open rounds update without it.
    fun excludeRoundFromStats(excludeRoundFromStats: Boolean) {
        viewModelScope.launch {
            try {
                updateLoaderIfRoundIsClosed(true)
                excludeRoundFromStatsUseCase(localRoundId, excludeRoundFromStats, isRoundOpen)
            } catch (e: Throwable) {
                updateLoaderIfRoundIsClosed(false)
                emitSideEffect(
                    RoundSummarySideEffect.ShowError(e.asH19Exception().displayMessage())
                )
                return@launch
            }

            // The local copy changes only after the use case succeeds; if summary data has not
            // loaded yet, roundSummaryData stays null.
            _roundSummaryUiState.update {
                it.copy(
                    roundSummaryData = it.roundSummaryData?.copy(
                        excludeFromStats = excludeRoundFromStats
                    )
                )
            }
            updateLoaderIfRoundIsClosed(false)
        }
    }

    // Returns at once when roundFlow already holds a round; otherwise it suspends until the first
    // non-null emission, so it never returns null.
    suspend fun getRound() = roundFlow.value ?: roundFlow.filterNotNull().first()

    // Builds the whole summary model in one coroutine: score type, players' score, fitness data,
    // details, menu, charts, GPS-only data and HCP data. It then replaces roundSummaryData in a
    // single update.
    fun getRoundSummaryData() {
        viewModelScope.launch {
            val roundSummary = getRoundSummaryUseCase(localRoundId)
            isFullRound = roundSummary.isFullRound
            // Sets the stored-message baseline that savePostText and hasUnsavedChanges compare
            // against.
            postText = roundSummary.scoreData.postText.orEmpty()

            // No-scoring rounds show GPS-only post data with the aggregate total; every other mode
            // shows the score data.
            val roundScore = if (roundSummary.inputMode.isNoScoring()) {
                RoundScore.GpsOnly(roundSummary.toGPSOnlyPostData(), roundSummary.roundTotalScore)
            } else {
                RoundScore.Scoring(roundSummary.scoreData)
            }

            // Matchplay takes precedence over the leaderboard and single-player views, and the
            // non-null assertion requires matchplay rounds to carry matchPlayData.
            val score = if (roundSummary.isMatchplay) {
                val matchPlayData = roundSummary.matchPlayData!!
                PlayersScore.MatchPlayScore(matchPlayData)
            } else {
                val leaderboardEntry = roundSummary.leaderboardEntries
                // Branches are checked in order: a leaderboard when entries exist, otherwise a
                // single-player view when the round has a score, otherwise None.
                when {
                    leaderboardEntry != null -> {
                        val leaderboard = leaderboardEntry.map {
                            it.toUiModel(
                                scoringMode = roundSummary.scoringMode,
                                isStablefordGross = roundSummary.scoringMode.isStableford()
                            )
                        }

                        // Leaderboard will always have the current player
                        val currentPlayer = leaderboard.first { it.isMainPlayer }
                        // The position is the index in the leaderboard once it is
                        // sorted by score.
                        val currentPlayerPosition = leaderboard
                            .sortedByScore(roundSummary.scoringMode.isStableford())
                            .indexOf(currentPlayer)
                        // The stableford flag passed to sortedByScore selects the sort order used
                        // for stableford rounds.
                        val sortedLeaderboard =
                            leaderboard.sortedByScore(roundSummary.scoringMode.isStableford())
                        // At most five players from the sorted list are kept. isTop5 is true when
                        // there are more than five entries, so seven players give five shown and
                        // isTop5 true, while four players give four shown and isTop5 false.
                        val firstThreePlayers = sortedLeaderboard.take(5)

                        PlayersScore.LeaderboardScore(
                            currentPlayer = currentPlayer,
                            currentPlayerPosition = currentPlayerPosition,
                            topPlayers = firstThreePlayers,
                            isTop5 = leaderboard.size > 5
                        )
                    }
                    // Reached only when there are no leaderboard entries but the round has a
                    // score.
                    roundSummary.hasScore -> {
                        PlayersScore.SinglePlayerScore(isStablefordGross = !roundScore.isScoringRound())
                    }
                    else -> PlayersScore.None
                }
            }

            _roundSummaryUiState.update {
                it.copy(
                    roundSummaryData = RoundSummaryUiModel(
                        excludeFromStats = roundSummary.excludeFromStats,
                        roundScore = roundScore,
                        fitnessData = FitnessData(
                            isFitSynced = roundSummary.showFitnessData,
                            fitSteps = roundSummary.fitSteps,
                            fitDistance = roundSummary.fitDistance,
                            fitCalories = roundSummary.fitCalories,
                            distanceUnit = roundSummary.distanceUnit
                        ),
                        roundDetails = RoundDetails(
                            bestHole = roundSummary.bestHole,
                            totalPutts = roundSummary.totalPutts,
                            puttsHoles = roundSummary.holesPlayed,
                            roundDuration = roundSummary.duration,
                            longestDrive = RoundDetails.LongestDrive(
                                distance = roundSummary.longestDrive,
                                distanceUnit = roundSummary.distanceUnit,
                                inputMode = roundSummary.inputMode
                            )
                        ),
                        roundSummaryMenuBundle = createMenu(roundSummary),
                        chartsData = ChartsData(
                            roundStatistics = roundSummary.roundStatistics,
                            trackSwipeFromScreen = if (roundSummary.isRoundOpen) {
                                // Stats swipes are tracked as ROUND while the round is open and as
                                // AFTER_ROUND once it is closed.
                                StatsSwipeFromScreen.ROUND
                            } else {
                                StatsSwipeFromScreen.AFTER_ROUND
                            },
                            showStats = roundSummary.hasScore
                        ),
                        showMoreStatsButton = roundSummary.inputMode != InputMode.NO_SCORING && roundSummary.hasScore,
                        gpsOnlyData =
                            if (roundSummary.inputMode == InputMode.NO_SCORING) {
                                // GPS-only data is built only for NO_SCORING rounds, and the total
                                // score is shown only when custom total strokes are set.
                                GPSOnlyData(
                                    canShowGPSOnlyData = roundSummary.isRoundOpen,
                                    holesPlayed = roundSummary.courseTotalHoles,
                                    roundTotalScore = roundSummary.customTotalStrokes,
                                    roundTotalPar = roundSummary.parOfAllCategories,
                                    showRoundTotalScore = roundSummary.customTotalStrokes != null
                                )
                            } else null,
                        hcpRoundData = if (roundSummary.inputMode != InputMode.NO_SCORING) {
                            // Read from the courseInfo cache. start launches the course lookup and
                            // this loader at the same time, so if the lookup has not finished yet
                            // the flag here is false.
                            val canBeUsedToHcpRound = courseInfo?.canBeUsedToHcpRound ?: false
                            // The HCP choice can be edited only for a round already marked as HCP
                            // and already closed.
                            HcpRoundData(
                                isRoundOpen = roundSummary.isRoundOpen,
                                canAccessHcpRound = roundSummary.canAccessHcpRound,
                                canBeUsedToHcpRound = canBeUsedToHcpRound,
                                roundUsedForHcp = roundSummary.isHcpRound,
                                canEditHcpRound = roundSummary.isHcpRound && !roundSummary.isRoundOpen
                            )
                        } else null,
                        playersScore = score,
                        showRateButton = isFromPost && roundScore.isScoringRound() &&
                            (score.isSinglePlayer() || score.isLeaderboard())
                    )
                )
            }
        }
    }

    // Advanced input rounds return early, leaving shotTrackerState unchanged.
    fun getShotTrackerState() {
        viewModelScope.launch {
            val round = getRound()
            if (round.inputMode.isAdvancedInput()) return@launch

            val userHasAccessToShotTracker = userAccountRepository.hasAccessTo(
                PremiumFeature.SHOT_TRACKER
            )
            val strokesCount = getShotTrackerStrokesCountUseCase(localRoundId).await()
            _roundSummaryUiState.update {
                // The premium teaser appears only when no strokes are recorded and the user lacks
                // access. For example, 0 strokes without access gives the teaser, 0 strokes with
                // access gives ShowCount(0), and 12 strokes without access gives ShowCount(12).
                val value = if (strokesCount <= 0 && !userHasAccessToShotTracker) {
                    ShotTrackerState.ShowPremiumTeaser
                } else {
                    ShotTrackerState.ShowCount(strokesCount)
                }
                it.copy(shotTrackerState = value)
            }
        }
    }

    // True only on post-opened screens showing a scoring round whose editor text differs from the
    // stored message. For example, stored "Great round" against editor "Great round!" gives true.
    fun hasUnsavedChanges(text: String) = isFromPost &&
        _roundSummaryUiState.value.roundSummaryData?.roundScore != null &&
        _roundSummaryUiState.value.roundSummaryData?.roundScore is RoundScore.Scoring &&
        postText != text

    // Without post arguments there is no clubhouse link, so the tap is ignored and not tracked.
    fun onClubHouseClick() {
        if (postArgs == null) return
        analyticsTracker.track(AnalyticsEvent.ClubhouseDetailsTap)
        emitSideEffect(RoundSummarySideEffect.OpenClubhouse(postArgs.clubHouseLink))
    }

    // The date dialog opens with the round's current start date.
    fun onEditRoundDate() {
        viewModelScope.launch {
            Log.i("User will change round date.")
            val startDate = getRound().requireStartedAt()
            emitSideEffect(RoundSummarySideEffect.ShowEditRoundDateDialog(startDate))
        }
    }

    fun onPostChangeDiscard() {
        analyticsTracker.track(AnalyticsEvent.RoundSummaryPostMessageCancel(fromScreen))
    }

    // runCatching discards any tracking failure, so the share itself is not affected by analytics
    // errors.
    fun onShareScorecardClick(shareType: OutboundShareType) {
        viewModelScope.launch {
            runCatching {
                roundShareTrackerUseCase(
                    localRoundId,
                    null,
                    OutboundShareFromScreen.ROUND_SUMMARY,
                    shareType
                )
            }
        }
    }

    // Skipping the scorecard dialog finishes the screen with non-deleted round data.
    fun onShareScorecardSkip() {
        endRound(false)
    }

    // Tracks the same way as scorecard sharing, but tagged as the no-score flow and the aggregate
    // score share type.
    fun onShareTotalScore() {
        viewModelScope.launch {
            runCatching {
                roundShareTrackerUseCase(
                    localRoundId,
                    null,
                    OutboundShareFromScreen.NO_SCORE_FLOW,
                    OutboundShareType.AGGREGATE_SCORE_ROUND
                )
            }
        }
    }

    // Each guest's score values are computed from that guest's own MultiplayerRound, so the dialog
    // can show every score and collect the missing emails.
    private fun openMultiplayerScorecardDialog(roundGuestsWithoutEmail: List<Pair<MultiplayerRound, RoundPlayer>>) {
        val roundPlayers = roundGuestsWithoutEmail.map { (round, player) ->
            MultiplayerUiModel(
                localRoundId = round.localId,
                name = player.name,
                photo = player.avatarUrl,
                email = player.email,
                playerInvitationToken = round.creationToken,
                strokePlayGrossScore = round.strokePlayGrossScore(),
                strokePlayNetScore = round.strokePlayNetScore(),
                stablefordGrossScore = round.stablefordGrossScore(),
                stablefordNetScore = round.stablefordNetScore(),
                toPar = round.diffScoreToPar()
            )
        }
        emitSideEffect(RoundSummarySideEffect.OpenShareMultiplayerScorecardDialog(roundPlayers))
    }

    // Fetches the course info (cached or fresh), then the user's rating for that facility, and
    // pairs them. Work is subscribed on IO; on success it tracks the tap and opens the rating
    // screen, and errors are only logged.
    fun openRateCoursing(stars: Int? = null) {
        getCourseInfoObservable()
            .flatMap { info ->
                rxSingle(Dispatchers.Main) { fetchRatingFor(info) }
                    .map { Pair(info, it) }
            }
            .subscribeOnIo()
            .subscribe({ (info, model) ->
                trackCpRateReviewClick(info)
                // An explicit stars argument overrides the stored rating; when stars is null the
                // user's existing rating is used.
                emitSideEffect(
                    RoundSummarySideEffect.OpenCourseRating(
                        courseId = info.facilityId,
                        courseName = info.name,
                        initialStarsRating = stars ?: model.rating,
                        initialRatingMessage = model.description
                    )
                )
            }, { Log.d(it.toString()) })
            .addTo(disposables)
    }

    private suspend fun fetchRatingFor(info: CourseInfo) = getUserCourseRatingUseCase(info.facilityId)

    // The mapping update request is opened for the round's course public id.
    fun requestCourseUpdate() {
        viewModelScope.launch {
            val round = getRound()
            emitSideEffect(RoundSummarySideEffect.OpenUpdateMappingRequest(round.coursePublicId))
        }
    }

    // Photos are always saved and published with the new-media flag, and saving a photo never
    // finishes the screen.
    fun savePostPhoto(bundle: RoundPostBundle) {
        saveRoundPost(bundle, hasNewMedia = true, shouldFinishAfterSave = false)
    }

    // The done event is tracked even when the text is unchanged. When the message equals the
    // stored text, the save is skipped and no side effect is emitted, even if
    // shouldFinishAfterSave is true.
    fun savePostText(bundle: RoundPostBundle, shouldFinishAfterSave: Boolean = false) {
        trackPostDone(bundle.message)
        if (bundle.message != postText) {
            saveRoundPost(bundle, hasNewMedia = false, shouldFinishAfterSave)
        }
    }

    fun saveRound(
        isHcpRound: Boolean,
        currentBatteryPercentage: Float?,
        wearBatteryUsage: Float?,
        postBundle: RoundPostBundle?
    ) {
        viewModelScope.launch {
            try {
                // The buttons are disabled for the rest of the screen's life; every path below
                // ends in endRound or in the scorecard dialog.
                _actionButtonsEnabled.update { false }
                _showLoader.update { true }

                // The user's own round is excluded from this list, so numberOfPlayers adds one:
                // two guest rounds give 3 players.
                val allMultiplayerRounds =
                    roundRepository.getMultiplayerRounds(localRoundId, includeUser = false)
                saveRoundUseCase(
                    localRoundId = localRoundId,
                    isHcpRound = isHcpRound,
                    currentPlayersBatteryPercentage = currentBatteryPercentage,
                    wearBatteryUsagePercentage = wearBatteryUsage,
                    numberOfPlayers = allMultiplayerRounds.size + 1,
                    postBundle = postBundle
                )

                _showLoader.update { false }

                // Guests are rounds with a guestLocalId; those whose email is null or empty need
                // the scorecard dialog before the screen can finish.
                val guestsMultiplayerRoundsWithoutEmail = allMultiplayerRounds.filter {
                    it.second.guestLocalId != null &&
                        (it.second.email == null || it.second.email!!.isEmpty())
                }

                // The dialog path leaves finishing to sendScorecard or onShareScorecardSkip; with
                // no such guests the screen finishes directly.
                if (guestsMultiplayerRoundsWithoutEmail.isNotEmpty()) {
                    openMultiplayerScorecardDialog(guestsMultiplayerRoundsWithoutEmail)
                } else {
                    endRound(false)
                }
            } catch (e: Throwable) {
                // Tests the exception's cause rather than the exception itself, so a save failure
                // wrapping NoConnectionException stays silent while any other failure is logged
                // and shown. The screen finishes either way.
                if (e.cause !is NoConnectionException) {
                    Log.e(e.message, e, true)
                    emitSideEffect(RoundSummarySideEffect.ShowUnknownError)
                }
                endRound(false)
            }
        }
    }

    // The post is saved locally before publishing. postText changes only after both steps succeed,
    // so after a failure the old baseline remains and the unsaved-changes check still reports the
    // edit.
    private fun saveRoundPost(
        postBundle: RoundPostBundle,
        hasNewMedia: Boolean,
        shouldFinishAfterSave: Boolean
    ) {
        viewModelScope.launch {
            try {
                _showLoader.update { true }
                saveRoundPostDataLocallyUseCase.invoke(localRoundId, postBundle)
                publishRoundPostUseCase.invoke(localRoundId, hasNewMedia)
                emitSideEffect(RoundSummarySideEffect.OnRoundPostSaved(shouldFinishAfterSave))
                postText = postBundle.message
                _showLoader.update { false }
            } catch (e: Throwable) {
                // A failure only hides the loader; no error and no saved side effect are emitted.
                _showLoader.update { false }
            }
        }
    }

    /**
     * This will trigger the email of the scorecard for all the selected [players].
     */
    fun sendScorecard(players: List<MultiplayerUiModel>) {
        // The round's server id is read from the repository. A failed send shows the share error,
        // and the screen still finishes.
        viewModelScope.launch {
            try {
                val round = roundRepository.find(localRoundId)
                sendScorecardsUseCase(round.serverId, players).await()
                endRound(false)
            } catch (e: Throwable) {
                emitSideEffect(RoundSummarySideEffect.ShowShareScorecardError)
                endRound(false)
            }
        }
    }

    // value.toInt() throws for non-numeric text; the catch below reports that as an unknown error.
    fun setAggregateScore(value: String, category: CustomPlayedHolesCategory, context: Context) {
        viewModelScope.launch {
            try {
                val round = setRoundTotalScoreUseCase(localRoundId, value.toInt(), category)
                // For an open round only the total is stored; the image, the post and the sync are
                // done only for closed rounds.
                if (isRoundOpen) return@launch
                val courseSummary = getCourseSummaryUseCase(round.courseVersionPublicId)
                // The score view is rendered into a bitmap that becomes the post's hero image.
                val postData = RoundScoreImageView.feedView(context, RoundTotalScoreUi(round, courseSummary)).drawToBitmap().let {
                    RoundPostBundle(photo = RoundPostBundle.Photo(mainImage = it, isHeroImage = true))
                }

                // Saving the post returns the round realm, which is then synced and reloaded so
                // the GPS-only score reflects the saved total.
                val realm = saveRoundPostDataLocallyUseCase(round.localId, postData)
                syncRoundRemotelyUseCase(realm)

                val data = getRoundSummaryUseCase(realm.localId)

                // Only roundScore is replaced and every other field is kept; nothing changes if
                // summary data has not loaded yet.
                _roundSummaryUiState.update {
                    it.copy(
                        roundSummaryData = it.roundSummaryData?.copy(
                            roundScore = RoundScore.GpsOnly(
                                gpsOnlyData = data.toGPSOnlyPostData(),
                                totalScore = data.roundTotalScore
                            )
                        )
                    )
                }
            } catch (e: Throwable) {
                Log.e("Error trying to save aggregate score: ${e.message}", e, true)
                emitSideEffect(RoundSummarySideEffect.ShowUnknownError)
            }
        }
    }

    // The share post screen opens with the round's share id.
    fun shareOnHole19() {
        viewModelScope.launch {
            val round = getRound()
            val shareId = round.shareId
            emitSideEffect(RoundSummarySideEffect.OpenCreateSharePost(shareId))
        }
    }

    // The four loaders run concurrently, and each one reads the round through getRound, so they
    // all wait on the same roundFlow.
    fun start() {
        syncRound()
        fetchCourseRating()
        getShotTrackerState()
        getRoundSummaryData()
    }

    // Zips the round with the played-round count, checks for local course images and downloads
    // them with progress if they are missing. It then opens either the aggregate score dialog or
    // the round review.
    fun startRoundReview() {
        Log.i("User will review round.")

        val roundRx = rxSingle(Dispatchers.Main) { getRound() }
        val playedRoundsRx = getPlayedRoundsByUserUseCase()

        roundRx
            .zipWith(playedRoundsRx, { round, playedRounds ->
                Pair(round, playedRounds)
            })
            .flatMap { (round, playedRounds) ->

                hasLocalCourseImagesUseCase(round.courseVersionPublicId)
                    .observeOnUi()
                    .observeOnIo()
                    .flatMap { hasImagesDownloaded ->

                        if (hasImagesDownloaded) {
                            // When images are already present there is no download and no loading
                            // state.
                            Single.just(round)
                        } else {
                            // Set before the download so the UI shows zero progress at once.
                            // doOnSubscribe sets it again, and doFinally clears the loading flag
                            // whether the download succeeds, fails or is disposed.
                            _imageLoadingState.update {
                                ImageLoadingState(true, 0.toFloat())
                            }
                            rxSingle(Dispatchers.Main) { downloadRoundCourse(round) }
                                .subscribeOnIo()
                                .observeOnUi()
                                .doOnSubscribe {
                                    _imageLoadingState.update {
                                        ImageLoadingState(true, 0.toFloat())
                                    }
                                }
                                .doFinally {
                                    _imageLoadingState.update {
                                        ImageLoadingState(false)
                                    }
                                }
                                .map { round }
                        }
                    }
                    .map { round to playedRounds }
            }
            .subscribeOnIo()
            .observeOnUi()
            .doOnError { error ->
                emitSideEffect(RoundSummarySideEffect.ShowError(error.asH19Exception().displayMessage()))
            }
            .subscribe({ (round, playedRounds) ->
                if (round.customTotalStrokes != null) {
                    // A round with custom total strokes reopens the aggregate score dialog with
                    // its current values instead of the hole-by-hole review.
                    emitSideEffect(
                        RoundSummarySideEffect.OpenAggregateScoreDialog(
                            lastTotalHolesPlayed = round.customTotalStrokes!!,
                            category = round.customPlayedHolesCategory,
                            totalHoles = round.numberOfHoles(),
                            par = round.parOfAllCategories()
                        )
                    )
                } else {
                    // Review analytics are tracked only on the hole review path; course fields are
                    // sent empty if courseInfo is not yet cached.
                    trackRoundReviewStarted(round, playedRounds)
                    emitSideEffect(RoundSummarySideEffect.OpenRoundReview)
                }
            }, { error ->
                Log.e(error)
            }).addTo(disposables)

        // Tracked as soon as this is called, whatever the outcome of the asynchronous chain above.
        if (isFromPost) {
            analyticsTracker.track(AnalyticsEvent.PostCustomizeEditRound)
        }
    }

    /**
     * Downloads the course of the round, reporting the progress to the image loading state.
     */
    private suspend fun downloadRoundCourse(round: RoundRealm) {
        // Each progress callback copies the new progress into the existing state and keeps the
        // loading flag; if the state is still null, it stays null.
        downloadFullCourseUseCase(
            coursePublicId = round.courseVersionPublicId,
            imageUrl = round.courseSharedImageUrl,
            onProgressUpdated = { progress ->
                _imageLoadingState.update {
                    it?.copy(progress = progress)
                }
            }
        )
    }

    // Only closed rounds not yet synced to the server are sent; open rounds are never synced from
    // here.
    fun syncRound() {
        viewModelScope.launch {
            val round = getRound()
            if (!isRoundOpen && !round.isSyncedToServer) {
                syncRoundRemotelyUseCase(round)
                Log.i("Round was synced with success.")
            }
        }
    }

    private fun trackCpRateReviewClick(courseInfo: CourseInfo) {
        analyticsTracker.track(AnalyticsEvent.CpRateReviewClick(courseInfo.facilityId, courseInfo.name))
    }

    // Called from the course-info lookup on success, so it fires once for each uncached lookup.
    private fun trackOpenRoundSummary(round: RoundRealm, courseInfo: CourseInfo, playedRounds: Int) {
        roundAnalyticsTracker.trackRoundSummaryOpened(
            serverRoundId = round.serverId,
            facilityPublicId = courseInfo.facilityId,
            coursePublicId = courseInfo.courseId,
            roundCreationToken = round.creationRequestToken,
            courseName = courseInfo.name,
            origin = fromScreen,
            playedRoundsCount = playedRounds
        )
    }

    // Sends both the previously stored text and the new message.
    private fun trackPostDone(message: String) {
        analyticsTracker.track(AnalyticsEvent.RoundSummaryPostMessageDone(fromScreen, postText, message))
    }

    // Only gaining focus is tracked; losing focus sends nothing.
    fun trackPostTextFocus(hasFocus: Boolean) {
        if (hasFocus) {
            analyticsTracker.track(AnalyticsEvent.RoundSummaryPostMessageOpen(fromScreen))
        }
    }

    // Copies the cache into a local value so each field can fall back to an empty string when no
    // course info is cached.
    private fun trackRoundReviewStarted(round: RoundRealm, playedRounds: Int) {
        val courseInfo = this.courseInfo
        roundAnalyticsTracker.trackRoundReviewStarted(
            serverRoundId = round.serverId,
            roundCreationToken = round.creationRequestToken,
            courseName = courseInfo?.name.orEmpty(),
            coursePublicId = courseInfo?.courseId.orEmpty(),
            facilityPublicId = courseInfo?.facilityId.orEmpty(),
            playedRoundsCount = playedRounds
        )
    }

    fun trackSwipeStats(statsSwipeFromScreen: StatsSwipeFromScreen) {
        analyticsTracker.track(AnalyticsEvent.StatsRoundSwiped(statsSwipeFromScreen))
    }

    // Open rounds never show the loader through this helper.
    private fun updateLoaderIfRoundIsClosed(loaderEnabled: Boolean) {
        if (!isRoundOpen) {
            _showLoader.update { loaderEnabled }
        }
    }

    // Updates the dates locally, passes the result through updateRoundDates, and runs on IO. On
    // the UI thread it emits the new start date as a LocalDate; errors are only logged.
    fun updateRoundStartDate(newDate: Date) {
        Log.i("User will update round starting date.")
        updateRoundDatesLocallyUseCase.build(localRoundId, newDate)
            .flatMap { roundRealm ->
                rxSingle(Dispatchers.Main) { updateRoundDates(roundRealm) }
                    .toObservable()
            }
            .subscribeOnIo()
            .observeOnUi()
            .subscribe({ roundRealm ->
                Log.i("Round starting date updated with success.")
                emitSideEffect(RoundSummarySideEffect.UpdateRoundDate(roundRealm.requireStartedAt().toLocalDate()))
            }, { throwable ->
                Log.e(throwable)
            }).addTo(disposables)
    }

    private suspend fun updateRoundDates(roundRealm: RoundRealm): RoundRealm {
        return roundRealm
    }
}
