/*
 * Carries everything the scorecard shows for one hole, from par and stroke index through gross,
 * net and strokeplay scores to putts, penalties and matchplay concession or win flags.
 */
package com.dramebex.hole19.ui.rounds.play.scorecard.model

import com.dramebex.hole19.ui.rounds.play.common.ScoreClass
import hole19.sharedLegacy.domain.models.MatchplayTeamLabel
import hole19.sharedLegacy.rounds.Fairways

/**
 * Only concededByTeam has a default, so callers must pass every other value when building one.
 */
data class ScorecardHoleScoreUi(
    val par: Int,
    val strokeIndex: Int,
    val extraShots: Int,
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
    val concededByTeam: MatchplayTeamLabel? = null,
    val isMatchplayHoleWinner: Boolean,
    val penalties: Int,
    val sandShots: Int,
)
