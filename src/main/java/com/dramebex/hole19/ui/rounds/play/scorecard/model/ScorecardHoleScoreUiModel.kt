/*
 * Holds one hole's scorecard values: par, stroke index, extra shots, gross and net scores in two
 * variants, putts and match-play flags.
 */
package com.dramebex.hole19.ui.rounds.play.scorecard.model

import com.dramebex.hole19.ui.rounds.play.common.ScoreClass
import hole19.sharedLegacy.rounds.Fairways

/**
 * Being a data class, instances with equal field values are equal, and copy() changes single
 * fields.
 */
data class ScorecardHoleScoreUiModel(
    val par: Int,
    val strokeIndex: Int,
    val extraShots: Int,
    val matchPlayExtraShots: Int,
    val distance: Int,
    val grossScore: Int,
    val netScore: Int,
    val strokeplayGrossScore: Int,
    val strokeplayNetScore: Int,
    val scoreClass: ScoreClass,
    val putts: Int,
    val gir: Boolean,
    val fairways: Fairways?,
    val scratched: Boolean,
    val isConcededByTeamA: Boolean,
    val isConcededByTeamB: Boolean,
    val isMatchplayHoleWinner: Boolean
)
