/*
 * A score input page for one player, exposing its score fields and player row, which
 * ScoreInputFragment binds to its view model.
 */
package com.dramebex.hole19.ui.rounds.play.input

import com.dramebex.hole19.ui.rounds.play.input.widgets.ScoreInputFieldsLayout
import com.dramebex.hole19.ui.rounds.play.input.widgets.ScoreInputPlayerLayout

interface IndividualScoreInputRenderer : ScoreInputRenderer {
    val scoreInputFieldsLayout: ScoreInputFieldsLayout

    val playerLayout: ScoreInputPlayerLayout
}
