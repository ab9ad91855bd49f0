/*
 * Holds the multiplayer scorecard screen state: per-player rows, optional matchplay standings and
 * team names, and the scoring mode.
 */
package com.dramebex.hole19.ui.rounds.play.scorecard.model

import com.dramebex.hole19.domain.rounds.models.ScoringMode

data class MultiplayerScorecardUi(
    val players: List<PlayerScorecardUi>,
    val standings: List<MatchplayHoleStandings>? = null,
    val isMatchPlay: Boolean = true,
    val teamAName: String? = null,
    val teamBName: String? = null,
    val scoringMode: ScoringMode
)
