/*
 * Pairs an optional matchplay standing text with an optional team label.
 */
package com.dramebex.hole19.ui.rounds.play.scorecard.model

import hole19.sharedLegacy.domain.models.MatchplayTeamLabel

data class MatchplayHoleStandings(
    val score: String?,
    val team: MatchplayTeamLabel?
)
