package com.dramebex.hole19.ui.rounds.summary.scorecard

import com.dramebex.hole19.domain.courses.models.CourseSummary
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.models.leaderboard.Leaderboard
import com.dramebex.hole19.domain.rounds.models.rounds.Hole
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.ui.rounds.play.matchplay.MatchplayScore
import com.dramebex.hole19.ui.rounds.play.matchplay.MatchplayScoreBundle
import com.dramebex.hole19.ui.rounds.play.setup.RoundTeeUi
import com.dramebex.hole19.ui.rounds.play.setup.toRoundTeeUi

import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode

import java.time.LocalDate

/**
 * Display values for a round's summary scorecard. Defaults cover fields a caller can leave unset;
 * the secondary constructor fills every field from round data.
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
     * A non-empty post image on the user's round replaces the course avatar, and hasCustomImage is
     * true exactly in that case, so the two stay in step. A missing start time gives a null
     * roundDate, a missing publicId gives an empty shareRoundId, and matchplayFinalScore is null
     * without a bundle.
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
