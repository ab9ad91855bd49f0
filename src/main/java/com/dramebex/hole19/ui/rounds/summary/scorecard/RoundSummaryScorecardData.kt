/*
 * Builds the values a round summary scorecard displays from a round group, its course summary, and
 * an optional matchplay score bundle and leaderboard. The secondary constructor derives every
 * field. The score, score difference and hole scores first look for the user's own team entry
 * through myTeamEntry, and fall back to the user's own round when there is no such entry. The
 * private helpers read their inputs and change no state, so they can run in any order.
 */
package com.dramebex.hole19.ui.rounds.summary.scorecard

import com.dramebex.hole19.domain.courses.models.CourseSummary
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.models.leaderboard.Leaderboard
import com.dramebex.hole19.domain.rounds.models.leaderboard.TeamLeaderboardEntry
import com.dramebex.hole19.domain.rounds.models.rounds.Hole
import com.dramebex.hole19.domain.rounds.models.rounds.UserRound
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.ui.rounds.play.matchplay.MatchplayScore
import com.dramebex.hole19.ui.rounds.play.matchplay.MatchplayScoreBundle
import com.dramebex.hole19.ui.rounds.play.setup.RoundTeeUi
import com.dramebex.hole19.ui.rounds.play.setup.toRoundTeeUi

import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.rounds.GolfHelper

import java.time.LocalDate

/**
 * Score and scoreDiff are stored as preformatted strings, so the scorecard does no scoring math of
 * its own. The defaults apply only when this primary constructor is called directly, because the
 * secondary constructor passes every field.
 */
data class RoundSummaryScorecardData(
    val roundDate: LocalDate?,
    val courseName: String = "",
    val courseAvatarUrl: String? = null,
    val hasCustomImage: Boolean = false,
    val coursePar: Int,
    val tee: RoundTeeUi,
    val score: String,
    val scoreDiff: String,
    val holeScores: List<Hole.Simple>,
    val inputMode: InputMode,
    val shareRoundId: String,
    val isMatchplay: Boolean,
    val scoringMode: ScoringMode? = null,
    val roundGameMode: RoundGameMode? = null,
    val isHandicapRound: Boolean = false,
    val isMultiplayer: Boolean = false,
    val matchplayFinalScore: MatchplayScore? = null,
    val matchplayUserTeamLabel: TeamLabel? = null,
) {
    /**
     * courseAvatarUrl uses the round's post image path when it is non-empty and the course avatar
     * otherwise, and hasCustomImage is true in exactly the first case. For example, an empty path
     * gives the course avatar and false. A null publicId becomes an empty shareRoundId, and
     * without a bundle matchplayFinalScore stays null while each hole gets a null matchplayScore.
     */
    constructor(
        roundGroup: RoundGroup,
        distanceUnit: DistanceUnit,
        courseSummary: CourseSummary,
        bundle: MatchplayScoreBundle? = null,
        leaderboard: Leaderboard? = null,
        matchplayUserTeamLabel: TeamLabel? = null,
    ) : this(
        roundDate = roundGroup.userRound.startedAt?.toLocalDate(),
        courseName = courseSummary.courseName,
        courseAvatarUrl =
            roundGroup.userRound.postImagePath.ifEmpty { courseSummary.avatarUrl },
        hasCustomImage = roundGroup.userRound.postImagePath.isNotEmpty(),
        coursePar = courseSummary.totalPar,
        tee = roundGroup.userRound.tee.toRoundTeeUi(distanceUnit),
        score = computeScore(roundGroup.userRound, leaderboard),
        scoreDiff = computeScoreDiff(roundGroup.userRound, leaderboard),
        holeScores = buildHoleScores(roundGroup, bundle, leaderboard),
        inputMode = roundGroup.inputMode,
        shareRoundId = roundGroup.userRound.publicId.orEmpty(),
        isMatchplay = roundGroup.isMatchplay,
        isMultiplayer = roundGroup.isMultiplayer,
        scoringMode = roundGroup.scoringMode,
        roundGameMode = roundGroup.gameMode,
        isHandicapRound = roundGroup.userRound.isHCP,
        matchplayFinalScore = bundle?.score,
        matchplayUserTeamLabel = matchplayUserTeamLabel,
    )
}

/**
 * The user's own team on a team leaderboard; null for individual and matchplay leaderboards.
 */
private fun myTeamEntry(leaderboard: Leaderboard?): TeamLeaderboardEntry? =
    (leaderboard as? Leaderboard.Team)?.teamEntries?.firstOrNull { it.isMyTeam }

/**
 * Total strokes: the team's gross total on a team leaderboard, else the round's custom total, else
 * the sum of the played holes.
 */
private fun computeScore(userRound: UserRound, leaderboard: Leaderboard?): String =
    myTeamEntry(leaderboard)?.strokePlayTotalScores?.grossScore?.toString()
        ?: userRound.customTotalStrokes?.toString()
        ?: userRound.calculateScoreAndLabelScore(ScoringMode.getScoringMode(userRound.isStableford)).first

/**
 * Stableford rounds show net points, other rounds strokes to par ("E", "+6", "-2").
 */
private fun computeScoreDiff(userRound: UserRound, leaderboard: Leaderboard?): String {
    // The team entry is looked up once here and then reused by both team branches below.
    val teamEntry = myTeamEntry(leaderboard)
    // Branches are checked in order, so a team entry wins over a custom total, and a custom total
    // wins over the per-hole calculation.
    return when {
        // For a Stableford round on a team leaderboard, the team's net Stableford points are shown
        // in place of a to-par figure.
        teamEntry != null && userRound.isStableford -> teamEntry.stablefordTotalScores.netScore.toString()
        // A missing team grossToPar is treated as zero, so it is formatted as level par rather
        // than leaving the difference blank.
        teamEntry != null -> GolfHelper.scoreToParAsString(teamEntry.strokePlayTotalScores.grossToPar ?: 0)
        // A custom total has no per-hole scores, so it is compared with the par of its holes.
        userRound.customTotalStrokes != null -> GolfHelper.scoreToParAsString(userRound.strokePlayGrossToPar())
        else -> userRound.calculateScoreAndLabelScore(ScoringMode.getScoringMode(userRound.isStableford)).second
    }
}

/**
 * A shared team round shows the team's holes; other rounds the user's holes, each with its
 * matchplay result when the round is matchplay.
 */
private fun buildHoleScores(
    roundGroup: RoundGroup,
    bundle: MatchplayScoreBundle?,
    leaderboard: Leaderboard?,
): List<Hole.Simple> =
    myTeamEntry(leaderboard)?.team?.teamRound?.holeScores
        ?: roundGroup.userRound.holes.map { hole ->
            Hole.Simple(
                sequence = hole.sequence,
                par = hole.par,
                extraShots = hole.extraShots,
                scratched = hole.scratched,
                rawStrokes = hole.rawStrokes,
                lastVersionAt = hole.lastVersionAt,
                strokeIndex = hole.strokeIndex,
                conceded = hole.conceded,
                matchplayScore = bundle?.scoreByHole?.get(hole.sequence),
            )
        }
