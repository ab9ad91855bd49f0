/*
 * Pairs one player's scorecard with that player's matchplay label.
 */
package com.dramebex.hole19.ui.rounds.play.scorecard.model

import hole19.sharedLegacy.domain.models.MatchplayPlayerLabel

data class MatchplayPlayerScorecard(
    val player: PlayerScorecard,
    val label: MatchplayPlayerLabel
)
