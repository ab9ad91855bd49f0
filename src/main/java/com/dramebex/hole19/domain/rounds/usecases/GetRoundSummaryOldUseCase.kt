/*
 * Assembles the data shown on a round's summary screen from a locally stored round group. invoke
 * loads the group first, because its matchplay, multiplayer and leaderboard flags decide which
 * other lookups to start. It then runs the account, multiplayer rounds, matchplay score, course
 * summary and leaderboard lookups in parallel and passes the results to buildRoundSummaryData.
 * That method derives the display values, such as fitness numbers in the user's distance unit, the
 * duration text, the team placement and the matchplay teams, and leaves the scorecard part to
 * buildScoreData.
 */
package com.dramebex.hole19.domain.rounds.usecases

import com.dramebex.hole19.common.app.TimeProvider
import com.dramebex.hole19.data.repository.LeaderboardRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.courses.models.CourseSummary
import com.dramebex.hole19.domain.rounds.mappers.toRoundStatistics
import com.dramebex.hole19.domain.rounds.models.MatchplayData
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.models.leaderboard.Leaderboard
import com.dramebex.hole19.domain.rounds.models.rounds.MultiplayerRound
import com.dramebex.hole19.domain.rounds.models.rounds.UserRound
import com.dramebex.hole19.domain.rounds.usecases.matchplay.CalculateMatchplayScoreUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.GetCourseSummaryUseCase
import com.dramebex.hole19.domain.user.models.UserAccount
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.ui.rounds.play.matchplay.MatchplayScore
import com.dramebex.hole19.ui.rounds.play.matchplay.MatchplayScoreBundle
import com.dramebex.hole19.ui.rounds.play.noscoring.sharescore.RoundTotalScoreUi
import com.dramebex.hole19.ui.rounds.summary.CustomCategoriesParUi
import com.dramebex.hole19.ui.rounds.summary.RoundSummaryData
import com.dramebex.hole19.ui.rounds.summary.scorecard.RoundSummaryScorecardData
import com.dramebex.hole19.ui.widgets.charts.Chart
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import hole19.core.extensions.toDate
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.models.MatchplayTeamLabel
import hole19.sharedLegacy.domain.models.isMatchPlayNew
import hole19.sharedLegacy.domain.utils.DistanceConversion
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Holds no mutable state of its own; every result comes from the injected repositories and use
 * cases, and from the clock supplied by timeProvider.
 */
class GetRoundSummaryOldUseCase @Inject constructor(
    val timeProvider: TimeProvider,
    val userAccountRepository: UserAccountRepository,
    val roundRepository: RoundRepository,
    val calculateMatchPlayScoreUseCase: CalculateMatchplayScoreUseCase,
    val getCourseSummaryUseCase: GetCourseSummaryUseCase,
    val leaderboardRepository: LeaderboardRepository,
    val getMatchplayDataUseCase: GetMatchplayDataUseCase
) {

    /**
     * roundId is the local id of the round group, and the same id is passed to the multiplayer,
     * matchplay and leaderboard lookups.
     */
    suspend operator fun invoke(roundId: Long): RoundSummaryData {
        // Loaded before the parallel block because each branch below reads this group's flags.
        val roundGroup = roundRepository.findRoundGroupByLocalId(roundId)
        // coroutineScope waits for every async child; if any lookup throws, the other lookups are
        // cancelled and the exception leaves invoke.
        return coroutineScope {
            val userAccount = async {
                userAccountRepository.getUserAccount()
            }

            // Started only for matchplay or multiplayer groups; a null deferred becomes an empty
            // list through orEmpty when it is awaited.
            val multiplayerRounds = if (roundGroup.isMatchplay || roundGroup.isMultiplayer) {
                async {
                    roundRepository.getMultiplayerRounds(roundId)
                }
            } else {
                null
            }

            // The score is computed only for matchplay groups, so score stays null for every other
            // round and no matchplay data is built.
            val matchplayScore = if (roundGroup.isMatchplay) {
                async {
                    calculateMatchPlayScoreUseCase(roundId, true)
                }
            } else {
                null
            }

            val courseSummary = async {
                getCourseSummaryUseCase(
                    roundGroup.courseVersion,
                    roundGroup.userRound.tee.id
                )
            }

            // The leaderboard check runs inside the async block, so a group without a leaderboard
            // still yields a deferred, and that deferred completes with null.
            val leaderboard = async {
                if (roundGroup.hasLeaderboard()) {
                    leaderboardRepository.getLeaderboard(roundId)
                } else {
                    null
                }
            }

            // Build Round summary data
            buildRoundSummaryData(
                roundGroup,
                userAccount.await(),
                multiplayerRounds?.await().orEmpty(),
                matchplayScore?.await(),
                courseSummary.await(),
                leaderboard.await()
            )
        }
    }

    /**
     * Maps inputs that were already fetched, with the clock read in buildRoundDuration as its only
     * other source, so it can be called directly with prepared data.
     */
    fun buildRoundSummaryData(
        roundGroup: RoundGroup,
        userAccount: UserAccount,
        multiplayerRounds: List<MultiplayerRound>,
        score: MatchplayScoreBundle?,
        courseSummary: CourseSummary,
        leaderboard: Leaderboard?
    ): RoundSummaryData {
        val userRound = roundGroup.userRound
        val fitnessData = userRound.fitnessData
        // Only a positive covered distance is kept, and it is truncated to whole meters before
        // conversion, so 5234.7f becomes 5234, which stays as is for METRIC. Zero or a missing
        // fitness record leaves the value null.
        val distanceCoveredMetersSafe = fitnessData?.let {
            it.distanceCovered.takeIf { it > 0f }?.let {
                convertDistanceToGivenUnit(it.toInt(), userAccount.distanceUnit)
            }
        }
        val maxDrive = userRound.longestDrive()?.let {
            convertDistanceToGivenUnit(it.distanceInMeters, userAccount.distanceUnit)
        }
        // The newer matchplay mode requires the user's formation and throws
        // IllegalArgumentException when it is missing; older matchplay rounds build their teams
        // from the multiplayer rounds instead.
        val matchplayData = score?.let {
            if (roundGroup.gameMode.isMatchPlayNew) {
                val formation = roundGroup.userFormation
                    ?: throw IllegalArgumentException("Formations must exist for matchplay rounds")
                getMatchplayDataUseCase(formation, it.score)
            } else {
                buildMatchPlayData(
                    userAccount,
                    multiplayerRounds,
                    it,
                    roundGroup.matchPlay?.teamACustomName,
                    roundGroup.matchPlay?.teamBCustomName
                )
            }
        }
        // Non-matchplay rounds get no placement. In the newer mode the user is on team A only when
        // team A's creation tokens include the user's round token, and a missing formation or
        // matchup falls through to TEAM_B. Older matchplay always reports TEAM_A, which matches
        // buildMatchPlayData placing the user in team A.
        val teamPlacement = when {
            !roundGroup.isMatchplay -> null
            roundGroup.gameMode.isMatchPlayNew -> {
                // if the user's round belongs to team A -> TEAM_A, else TEAM_B
                (roundGroup.userFormation?.matchup?.teamA?.roundCreationTokens?.contains(roundGroup.userRound.creationToken) ?: false)
                    .let { isTeamA ->
                        if (isTeamA) TeamLabel.TEAM_A else TeamLabel.TEAM_B
                    }
            }
            else -> TeamLabel.TEAM_A
        }
        // numPlayers counts the user on top of the multiplayer rounds. totalPutts is null until at
        // least one hole is played. isFullRound follows Kotlin precedence: it is true when the
        // round is closed and lasted more than FULL_ROUND_DURATION_MINUTES_THRESHOLD minutes, or
        // when thru equals the number of holes, so an open round with 18 holes and thru 18 still
        // counts as full.
        return RoundSummaryData(
            userName = "${userAccount.firstName} ${userAccount.lastName}",
            userAvatarUrl = userAccount.avatarPath,
            date = userRound.startedAt?.toDate(),
            showFitnessData = fitnessData != null,
            fitSteps = fitnessData?.stepsTaken?.toString(),
            fitDistance = distanceCoveredMetersSafe?.toString(),
            fitCalories = fitnessData
                ?.caloriesExpended
                ?.toInt()
                ?.let {
                    // Zero or negative calorie counts map to null, so fitCalories is left empty
                    // rather than showing 0.
                    if (it > 0) {
                        it
                    } else {
                        null
                    }
                }
                ?.toString(),
            strokePlayGross = userRound.strokePlayGrossScore(),
            stablefordNet = userRound.stablefordNetScore(),
            diffScore = userRound.strokePlayGrossToPar(),
            holesPlayed = userRound.thru,
            bestHole = userRound.bestHole()?.sequence,
            longestDrive = maxDrive,
            totalPutts = if (userRound.thru > 0) userRound.totalPutts() else null,
            distanceUnit = userAccount.distanceUnit,
            duration = buildRoundDuration(userRound),
            isMultiplayer = roundGroup.isMultiplayer,
            numPlayers = multiplayerRounds.size + 1,
            isRoundOpen = userRound.isClosed().not(),
            isSyncedToServer = userRound.isSynced,
            roundStatistics = roundGroup.toRoundStatistics(),
            isStableford = roundGroup.isStableford,
            inputMode = roundGroup.inputMode,
            courseName = roundGroup.courseVersion.getCourseFullName(),
            courseLocation = roundGroup.courseVersion.location.orEmpty(),
            courseAvatarUrl = courseSummary.avatarUrl,
            isHcpRound = userRound.isHCP,
            isMatchplay = roundGroup.isMatchplay,
            matchPlayData = matchplayData,
            canAccessHcpRound = userAccount.hasAccessTo(PremiumFeature.HANDICAP_SIMULATOR),
            handicapSystem = userRound.handicapSystem,
            isFullRound = userRound.isClosed() && (userRound.durationMinutes ?: 0L) > FULL_ROUND_DURATION_MINUTES_THRESHOLD ||
                userRound.holes.size == userRound.thru,
            hasScore = userRound.hasScore(),
            excludeFromStats = userRound.excludeFromStats,
            customTotalStrokes = userRound.customTotalStrokes,
            courseTotalHoles = userRound.numberOfHoles(),
            parOfAllCategories = CustomCategoriesParUi(userRound),
            roundGameMode = roundGroup.gameMode,
            roundTotalScore = if (userRound.customTotalStrokes != null) {
                // Built only when the user entered a custom total stroke count; otherwise
                // roundTotalScore is null.
                RoundTotalScoreUi(roundGroup.userRound, courseSummary)
            } else {
                null
            },
            scoreData = buildScoreData(
                roundGroup = roundGroup,
                userAccount = userAccount,
                summary = courseSummary,
                leaderboard = leaderboard,
                score = score,
                teamPlacement = teamPlacement
            ),
            leaderboard = leaderboard,
            scoringMode = roundGroup.scoringMode,
            charts = Chart.forGameMode(roundGroup.gameMode)
        )
    }

    /**
     * Combines the scorecard inputs with the user's name, avatar, premium tier, post text and
     * mentions; teamPlacement defaults to null, so callers without matchplay can leave it out.
     */
    fun buildScoreData(
        roundGroup: RoundGroup,
        userAccount: UserAccount,
        summary: CourseSummary,
        leaderboard: Leaderboard?,
        score: MatchplayScoreBundle?,
        teamPlacement: TeamLabel? = null
    ): RoundSummaryData.ScoreData {
        return RoundSummaryData.ScoreData(
            scorecardData = RoundSummaryScorecardData(
                roundGroup = roundGroup,
                distanceUnit = userAccount.distanceUnit,
                courseSummary = summary,
                bundle = score,
                leaderboard = leaderboard,
                matchplayUserTeamLabel = teamPlacement
            ),
            userName = "${userAccount.firstName} ${userAccount.lastName}",
            userAvatarUrl = userAccount.avatarPath,
            userPremiumTier = userAccount.premiumTier,
            postText = roundGroup.userRound.postMessage,
            userMentions = roundGroup.userRound.postMentions
        )
    }

    /**
     * Builds two teams for older matchplay rounds, with the user always as the first player of
     * team A, and copies the score and holes to go from the bundle. Null team names become empty
     * strings.
     */
    @Deprecated("Use GetMatchplayDataUseCase instead")
    fun buildMatchPlayData(
        userAccount: UserAccount,
        multiplayerRounds: List<MultiplayerRound>,
        score: MatchplayScoreBundle,
        teamAName: String?,
        teamBName: String?
    ): MatchplayData {
        // The lists keep insertion order, so the user comes before the other team A players.
        val teamA = mutableListOf<MatchplayData.MatchplayPlayer>()
        val teamB = mutableListOf<MatchplayData.MatchplayPlayer>()
        teamA.add(
            MatchplayData.MatchplayPlayer(
                userAccount.firstName,
                userAccount.lastName,
                userAccount.avatarPath
            )
        )
        // A missing last name on another player becomes an empty string.
        multiplayerRounds.forEach {
            val player = MatchplayData.MatchplayPlayer(it.player.firstName,
                it.player.lastName ?: "",
                it.player.avatarUrl)
            // Any label other than TEAM_A places the player in team B.
            if (it.matchplayPlayerLabel.teamLabel == MatchplayTeamLabel.TEAM_A) {
                teamA.add(player)
            } else {
                teamB.add(player)
            }
        }
        val matchplayScore = MatchplayScore(
            score = score.score.score,
            holesToGo = score.score.holesToGo
        )
        return MatchplayData(
            score = matchplayScore,
            teams = listOf(
                MatchplayData.MatchplayTeam(name = teamAName.orEmpty(), players = teamA),
                MatchplayData.MatchplayTeam(name = teamBName.orEmpty(), players = teamB)
            )
        )
    }

    /**
     * Formats the elapsed time as hours and zero-padded minutes; a 95-minute round gives hours 1
     * and minutes 95 % 60 = 35, so the result is "1:35". Any duration of 24 hours or more returns
     * ">24h".
     */
    fun buildRoundDuration(userRound: UserRound): String {
        // startedAt must be set, and a null value throws here.
        val start = userRound.startedAt!!.toDate().time
        // An unfinished round with no endedAt is measured up to the current time from
        // timeProvider.
        val end = userRound.endedAt?.toDate()?.time ?: timeProvider.getCurrentDate().time
        var timeDiff = end - start
        val hours = TimeUnit.MILLISECONDS.toHours(timeDiff)
        if (hours >= 24) {
            return ">24h"
        }
        // The modulo keeps only the minutes past the full hours.
        val minutes = TimeUnit.MILLISECONDS.toMinutes(timeDiff) % MINUTES_IN_HOUR
        return String.format("%d:%02d", hours, minutes, Locale.getDefault())
    }

    /**
     * METRIC values are returned unchanged in meters, and every other unit is converted from
     * meters to yards.
     */
    fun convertDistanceToGivenUnit(distance: Int, distanceUnit: DistanceUnit) =
        when (distanceUnit) {
            DistanceUnit.METRIC -> distance

            else -> {
                DistanceConversion.convertMetersToYards(distance)
            }
        }

    companion object {
        const val MINUTES_IN_HOUR = 60
        /**
         * When not every hole was played, a closed round must last strictly more than this many
         * minutes to count as full.
         */
        const val FULL_ROUND_DURATION_MINUTES_THRESHOLD = 15
    }
}
