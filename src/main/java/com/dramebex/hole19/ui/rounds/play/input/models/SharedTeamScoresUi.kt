/*
 * Pairs the player's own team score with an optional opponent team score, each holding strokes,
 * optional score text, optional scratched strokes and a strokes label.
 */
package com.dramebex.hole19.ui.rounds.play.input.models

import com.dramebex.hole19.ui.rounds.play.input.SimpleInputStrokesLabelUi

data class SharedTeamScoresUi(
    val myTeam: TeamScore,
    val opponentTeam: TeamScore?
) {
    data class TeamScore(
        val strokes: Int,
        val score: String?,
        val scratchedStrokes: Int?,
        val strokesLabel: SimpleInputStrokesLabelUi
    )
}
