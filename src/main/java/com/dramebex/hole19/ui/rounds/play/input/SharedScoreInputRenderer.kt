/*
 * A score input page for shared play, exposing one team score input view for each of two teams.
 */
package com.dramebex.hole19.ui.rounds.play.input

import com.dramebex.hole19.ui.rounds.play.input.gamemodes.SharedTeamScoreInputView

interface SharedScoreInputRenderer : ScoreInputRenderer {
    val teamALayout: SharedTeamScoreInputView

    val teamBLayout: SharedTeamScoreInputView
}
