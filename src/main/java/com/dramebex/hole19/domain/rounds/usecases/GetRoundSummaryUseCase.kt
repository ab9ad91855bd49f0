/*
 * Builds a round summary for a round group from a scorecard, highlights, an optional leaderboard
 * and optional fitness data. The id-based invoke looks the group up and hands it to the
 * group-based invoke, which does the work. The scorecard step starts the user account, course
 * summary and, for matchplay rounds, the matchplay score as concurrent tasks inside one coroutine
 * scope, then works out the user's team label before awaiting them.
 */
package com.dramebex.hole19.domain.rounds.usecases

import com.dramebex.hole19.data.repository.LeaderboardRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.models.leaderboard.Leaderboard
import com.dramebex.hole19.domain.rounds.models.rounds.UserRound
import com.dramebex.hole19.domain.rounds.models.summary.RoundHighlights
import com.dramebex.hole19.domain.rounds.models.summary.RoundSummary
import com.dramebex.hole19.domain.rounds.models.summary.RoundSummaryFitnessData
import com.dramebex.hole19.domain.rounds.usecases.matchplay.CalculateMatchplayScoreUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.GetCourseSummaryUseCase
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.ui.rounds.summary.scorecard.RoundSummaryScorecardData

import hole19.shared.domain.models.Distance
import hole19.sharedLegacy.domain.models.isMatchPlayNew

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GetRoundSummaryUseCase @Inject constructor(
    private val roundRepository: RoundRepository,
    private val userAccountRepository: UserAccountRepository,
    private val getCourseSummaryUseCase: GetCourseSummaryUseCase,
    private val leaderboardRepository: LeaderboardRepository,
    private val calculateMatchplayScoreUseCase: CalculateMatchplayScoreUseCase,
    private val getRoundHighlightsUseCase: GetRoundHighlightsUseCase,
) {

    suspend operator fun invoke(
        roundGroup: RoundGroup,
        variant: RoundHighlightsVariant = RoundHighlightsVariant.Summary,
    ): RoundSummary =
        coroutineScope {
            // The leaderboard is fetched only when hasLeaderboard() is true, otherwise it stays
            // null; the same value goes to both the scorecard and the summary, so it is fetched at
            // most once.
            val leaderboard = roundGroup.takeIf { it.hasLeaderboard() }?.let {
                leaderboardRepository.getLeaderboard(roundGroup.userRound.localId)
            }
            // The scorecard and the highlights run one after the other, not in parallel, and the
            // leaderboard must be loaded before the scorecard because the scorecard receives it.
            val scorecard: RoundSummaryScorecardData = getScorecard(roundGroup, leaderboard)
            val highlights: RoundHighlights =
                getRoundHighlightsUseCase(roundGroup, variant)
            RoundSummary(
                scorecard = scorecard,
                roundHighlights = highlights,
                leaderboard = leaderboard,
                fitnessData = getFitnessData(roundGroup),
            )
        }

    /**
     * checkNotNull throws IllegalStateException when the repository finds no round group for the
     * id, so callers get an exception rather than a null summary.
     */
    suspend operator fun invoke(
        roundLocalId: Long,
        variant: RoundHighlightsVariant = RoundHighlightsVariant.Summary,
    ): RoundSummary = checkNotNull(roundRepository.findRoundGroupByLocalId(localId = roundLocalId))
        .run { invoke(this, variant) }

    private suspend fun getScorecard(
        roundGroup: RoundGroup,
        leaderboard: Leaderboard?
    ): RoundSummaryScorecardData =
        coroutineScope {
            val userAccountDeferred = async { userAccountRepository.getUserAccount() }
            val courseSummaryDeferred = async {
                getCourseSummaryUseCase(
                    courseVersion = roundGroup.courseVersion,
                    teeId = roundGroup.userRound.tee.id
                )
            }

            // The matchplay score is only started for matchplay groups; for any other group the
            // deferred is null and the scorecard gets a null bundle.
            val matchplayScoreBundleDeferred = if (roundGroup.isMatchplay) async {
                calculateMatchplayScoreUseCase(roundGroup.userRound.localId, true)
            } else null
            // For new-style matchplay the user is on TEAM_A only if team A's creation tokens
            // contain this round's token; a null matchup, team A or token list falls through to
            // TEAM_B. Older matchplay modes always get TEAM_A, and non-matchplay rounds get no
            // label.
            val teamLabel: TeamLabel? =
                if (!roundGroup.isMatchplay) {
                    null
                } else if (roundGroup.gameMode.isMatchPlayNew) {
                    // round is matchplay
                    val matchup = roundGroup.userFormation?.matchup
                    val myRoundToken = roundGroup.userRound.creationToken
                    // teams are nullable
                    if (matchup.let { m -> m?.teamA?.roundCreationTokens?.let { it.contains(myRoundToken) } } == true) {
                        TeamLabel.TEAM_A
                    } else {
                        TeamLabel.TEAM_B
                    }
                } else {
                    TeamLabel.TEAM_A
                }
            // If any async task fails, coroutineScope cancels the other tasks and the exception
            // reaches the caller of invoke.
            val userAccount = userAccountDeferred.await()

            RoundSummaryScorecardData(
                roundGroup = roundGroup,
                distanceUnit = userAccount.distanceUnit,
                courseSummary = courseSummaryDeferred.await(),
                bundle = matchplayScoreBundleDeferred?.await(),
                leaderboard = leaderboard,
                matchplayUserTeamLabel = teamLabel,
            )
        }

    private fun getFitnessData(roundGroup: RoundGroup): RoundSummaryFitnessData? {
        val userRound: UserRound = roundGroup.userRound
        // A round without fitness data yields a null fitness section rather than one filled with
        // zeros.
        val fitnessData = userRound.fitnessData ?: return null

        // The distance uses the round's own distance unit, while the scorecard uses the unit from
        // the user account.
        return RoundSummaryFitnessData(
            distance = Distance(
                meters = fitnessData.distanceCovered.toInt(),
                distanceUnit = userRound.distanceUnit
            ),
            calories = fitnessData.caloriesExpended.toInt(),
            steps = fitnessData.stepsTaken,
        )
    }
}
