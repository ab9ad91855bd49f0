/*
 * Groups every player's scorecard with optional match-play standings and team names; match play is
 * assumed unless the caller says otherwise.
 */
package com.dramebex.hole19.ui.rounds.play.scorecard.model

data class MultiplayerScorecardUiModel(
    val players: List<PlayerScorecardUiModel>,
    val standings: List<MatchplayHoleStandings>? = null,
    val isMatchPlay: Boolean = true,
    val teamAName: String? = null,
    val teamBName: String? = null,
)
