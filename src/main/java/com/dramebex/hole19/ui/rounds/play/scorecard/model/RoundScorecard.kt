/*
 * Holds a round's scorecard state in one immutable value: course details, the user's own card,
 * other players' cards, matchplay standings and result, and round flags. Changes are made by
 * copying with new values.
 */
package com.dramebex.hole19.ui.rounds.play.scorecard.model

import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.ui.rounds.play.matchplay.MatchplayScore
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode
import java.util.Date

/**
 * Only par and playerScorecard must be given. The date defaults to when the object is built, and
 * lists default to empty. Nothing here keeps isMultiplayer or isMatchplay consistent with the list
 * contents, so callers must set them together.
 */
data class RoundScorecard(
    val numHoles: Int = 0,
    val numPlayedHoles: Int = 0,
    val par: Int,
    val scoringMode: ScoringMode = ScoringMode.STROKEPLAY,
    val date: Date = Date(),
    val courseName: String = "",
    val distanceUnit: DistanceUnit = DistanceUnit.METRIC,
    val inputMode: InputMode = InputMode.SIMPLE_INPUT,
    val playerScorecard: PlayerScorecard,
    val isMultiplayer: Boolean = false,
    val isMatchplay: Boolean = false,
    val multiplayersScorecards: List<PlayerScorecard> = emptyList(),
    val matchplayPlayersScorecards: List<MatchplayPlayerScorecard> = emptyList(),
    val matchplayScores: List<MatchplayHoleStandings> = emptyList(),
    val roundGameMode: RoundGameMode? = null,
    val matchplayFinalScore: MatchplayScore? = null,
    val matchplayUserTeamLabel: TeamLabel? = null,
    val teamAName: String? = null,
    val teamBName: String? = null,
    val isClosed: Boolean = false,
    val excludeFromStats: Boolean = false,
    val isHcp: Boolean = false,
    val hasLeaderboard: Boolean = false,
)
