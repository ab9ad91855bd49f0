package com.dramebex.hole19.ui.rounds.summary

import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.StatsSwipeFromScreen
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase
import com.dramebex.hole19.domain.courses.models.CourseSummary
import com.dramebex.hole19.domain.rounds.models.leaderboard.Leaderboard
import com.dramebex.hole19.domain.rounds.usecases.GetRoundSummaryOldUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.GetCourseSummaryUseCase
import com.dramebex.hole19.features.Feature
import com.dramebex.hole19.ui.livescoring.sortedByScore
import com.dramebex.hole19.ui.livescoring.toUi
import com.dramebex.hole19.ui.livescoring.teams.sortedByScore
import com.dramebex.hole19.ui.livescoring.teams.toUi
import com.dramebex.hole19.ui.performance.shared.models.HcpBenchmarkComparisonUiState
import com.dramebex.hole19.uilegacy.courses.rating.CourseRatingUi
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.isMatchPlayNew
import hole19.sharedLegacy.domain.models.isTeamBasedSharedPlay
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RoundSummaryOldViewModel @Inject constructor(
    private val getRoundSummaryOldUseCase: GetRoundSummaryOldUseCase,
    private val getCourseSummaryUseCase: GetCourseSummaryUseCase,
    private val userAccountRepository: UserAccountRepository,
    private val isServerFeatureAvailableUseCase: IsServerFeatureAvailableUseCase,
): SideEffectViewModel<RoundSummarySideEffect>() {
    private var courseInfo: CourseInfo? = null
    private var isFullRound: Boolean = false
    private val localRoundId: Long
    private val isRoundOpen: Boolean
    private val postArgs: RoundSummaryPostArgs?
    private val _roundSummaryUiState: MutableStateFlow<RoundSummaryUiState>
    private var postText: String = ""

    suspend fun getCourseInfo(): CourseInfo {
        // The first call's result is cached, so later calls return it without re-fetching and the
        // open-round-summary tracking below fires only once.
        courseInfo?.let { return it }

        val group = getRoundGroup()
        val playbackRounds = userAccountRepository.getPlayedRoundsCount()
        val summary: CourseSummary = getCourseSummaryUseCase(
            courseVersion = group.courseVersion,
            courseId = group.getUserRound().tee.id,
        )
        val info = CourseInfo(
            facilityId = summary.facilityId,
            coursePublicId = summary.coursePublicId,
            courseName = summary.courseName,
            canBeUsedToHcpRound = summary.canBeUsedToHcpRound,
        )
        courseInfo = info
        // Tracking runs after the cache is set and before returning, so it is sent only when the
        // course summary was actually fetched.
        trackOpenRoundSummary(group, info, playbackRounds)
        return info
    }

    val courseRating: Flow<CourseRatingUi>

    val hcpBenchmarkComparisonUi: Flow<HcpBenchmarkComparisonUiState>
    val imageLoadingState: Flow<ImageLoadingState>
    val ottoUserProfile: Flow<OttoUserProfileUi>
    val roundStrokesGainedUi: Flow<OldRoundStrokesGainedUiState>

    fun getRoundSummaryData() {
        // The empty handler swallows any failure in this block, including the throwing first()
        // calls below. The UI state then keeps its previous value and no error is surfaced.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // The feature flag is queried on every call, so each refresh picks up the server's
            // current value.
            val finishBeforeRoundSummary = isServerFeatureAvailableUseCase(Feature.FINISH_BEFORE_ROUND_SUMMARY)
            val data: RoundSummaryData = getRoundSummaryOldUseCase(localRoundId)
            isFullRound = data.isFullRound
            // A null post text is stored as empty so later reads need no null check.
            postText = data.scoreData.postText ?: ""

            // No-scoring rounds get GPS-only data with a total score. Every other input mode
            // carries the full score data.
            val score = when {
                data.inputMode.isNoScoring() -> RoundScore.GpsOnly(
                    gpsOnlyPostData = data.toGPSOnlyPostData(),
                    totalScore = data.roundTotalScore,
                )
                else -> RoundScore.Scoring(
                    scoreData = data.scoreData,
                )
            }
            // The matchplay flag takes precedence over the leaderboard type, so a matchplay round
            // never shows an individual or team ranking.
            val playersScore = when {
                data.isMatchplay -> getMatchplayScore(data)
                else -> {
                    when (val leaderboard = data.leaderboard) {
                        is Leaderboard.Individual if leaderboard.entries.size > 1 -> {
                            val sortedEntries =
                                leaderboard.entries.map { it.toUi(data.scoringMode, data.scoringMode.isStableford()) }
                                    .sortedByScore(data.scoringMode.isStableford())
                            // first() throws if no entry is marked as the main player. The
                            // exception handler above then drops the whole state update.
                            val ui = sortedEntries.first { it.isMainPlayer }
                            // The position is 1-based. For example, if the main player sorts
                            // third, indexOf gives 2 and the shown position is 3.
                            val position = sortedEntries.indexOf(ui) + 1
                            PlayersScore.LeaderboardScore(ui, position)
                        }
                        is Leaderboard.Team if leaderboard.entries.size > 1 -> {
                            val sortedEntries =
                                leaderboard.teamEntries.map { it.toUi(data.scoringMode, data.scoringMode.isStableford()) }
                                    .sortedByScore()
                            // This throws the same way as the individual case if no team is
                            // flagged as the user's.
                            val ui = sortedEntries.first { it.isMyTeam }
                            val position = sortedEntries.indexOf(ui) + 1
                            PlayersScore.LeaderboardTeamScore(ui, position)
                        }
                        is Leaderboard.Matchplay -> getMatchplayScore(data)
                        else -> singlePlayerScoreOrNone(data, score)
                    }
                }
            }
            // Only finishBeforeRoundSummary and roundSummary are replaced. The other state fields
            // keep their current values.
            _roundSummaryUiState.update { state ->
                state.copy(
                    finishBeforeRoundSummary = finishBeforeRoundSummary,
                    roundSummary = RoundSummaryUi(
                        excludeFromStats = data.excludeFromStats,
                        roundScore = score,
                        fitnessData = FitnessData(
                            showFitnessData = data.showFitnessData,
                            fitSteps = data.fitSteps,
                            fitDistance = data.fitDistance,
                            fitCalories = data.fitCalories,
                            distanceUnit = data.distanceUnit
                        ),
                        roundDetails = RoundDetails(
                            bestHole = data.bestHole,
                            totalPutts = data.totalPutts,
                            holesPlayed = data.holesPlayed,
                            duration = data.duration,
                            longestDrive = RoundDetails.LongestDrive(
                                value = data.longestDrive,
                                distanceUnit = data.distanceUnit,
                                inputMode = data.inputMode
                            ),
                            hasLongestDrive = !data.roundGameMode.isTeamBasedSharedPlay() && !data.roundGameMode.isMatchPlayNew(),
                            roundGameMode = data.roundGameMode
                        ),
                        menuBundle = createMenu(data),
                        chartsData = data.roundStatistics.let { roundStatistics ->
                            ChartsData(
                                roundStatistics = roundStatistics,
                                statsScreen = when {
                                    // An open round marks the stats as opened from the round
                                    // screen. A closed round marks them as after-round.
                                    data.isRoundOpen -> StatsSwipeFromScreen.ROUND
                                    else -> StatsSwipeFromScreen.AFTER_ROUND
                                },
                                hasScore = data.hasScore && !data.roundGameMode.isTeamBasedSharedPlay() && !data.roundGameMode.isMatchPlayNew(),
                                charts = data.charts,
                            )
                        },
                        showScoreInput = data.inputMode != InputMode.NO_SCORING && !data.hasScore,
                        gpsOnlyData = data.takeIf { it.inputMode == InputMode.NO_SCORING }?.let {
                            // GPS-only data exists only for NO_SCORING rounds. hcpRoundData below
                            // is its complement, so exactly one of the two is non-null.
                            GPSOnlyData(
                                isRoundOpen = it.isRoundOpen,
                                courseTotalHoles = it.courseTotalHoles,
                                roundTotalScore = it.customTotalStrokes,
                                totalScoreArgs = it.parOfAllCategories,
                                enableTotalScoreEdit = it.customTotalStrokes != null,
                            )
                        },
                        hcpRoundData = data.takeIf { data.inputMode != InputMode.NO_SCORING }?.let {
                            val isRoundOpen = it.isRoundOpen
                            val canAccessHcpRound = it.canAccessHcpRound
                            // This reads courseInfo, which getCourseInfo() fills. If that has not
                            // completed yet, the flag defaults to false rather than waiting.
                            val canBeUsedToHcpRound = courseInfo?.canBeUsedToHcpRound ?: false
                            val isHcpRound = it.isHcpRound
                            // The closed handicap badge shows only for handicap rounds that are no
                            // longer open.
                            val showClosedHcpBadge = isHcpRound && !isRoundOpen
                            HcpRoundData(
                                isRoundOpen = isRoundOpen,
                                canAccessHcpRound = canAccessHcpRound,
                                canBeUsedToHcpRound = canBeUsedToHcpRound,
                                isHcpRound = isHcpRound,
                                showClosedHcpBadge = showClosedHcpBadge,
                            )
                        },
                        playersScore = playersScore,
                        canShowPost = postArgs != null && data.inputMode.isAdvancedInput() && (playersScore.isSinglePlayer() || playersScore.isLeaderboard()),
                        canShowShare = (data.roundGameMode?.isTeamBased() == true).not(),
                    )
                )
            }
        }
    }
}
