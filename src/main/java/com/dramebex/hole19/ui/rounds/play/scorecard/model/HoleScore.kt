/*
 * Holds one hole's par, scores, shot statistics and matchplay concession data for the scorecard.
 * Every field except scoreClass has a default, so a caller must always supply scoreClass.
 */
package com.dramebex.hole19.ui.rounds.play.scorecard.model

import com.dramebex.hole19.ui.rounds.play.common.ScoreClass

import hole19.sharedLegacy.domain.models.MatchplayTeamLabel
import hole19.sharedLegacy.rounds.Fairways

data class HoleScore(
    val par: Int = 0,
    val strokeIndex: Int = 0,
    val distance: Int = 0,
    val grossScore: Int = 0,
    val netScore: Int = 0,
    val strokeplayGrossScore: Int = 0,
    val strokeplayNetScore: Int = 0,
    val scoreClass: ScoreClass,
    val extraShots: Int = 0,
    val putts: Int = 0,
    val gir: Boolean = false,
    val fairways: Fairways? = null,
    val scratched: Boolean = false,
    @Deprecated("Use round/mpRound conceded")
    val isConcededByTeamA: Boolean = false,
    @Deprecated("Use round/mpRound conceded")
    val isConcededByTeamB: Boolean = false,
    val conceded: Boolean? = null,
    val concededByTeam: MatchplayTeamLabel? = null,
    val isMatchplayHoleWinner: Boolean = false,
    val penalties: Int = 0,
    val sandShots: Int = 0
)
