/*
 * Turns a stroke count and par into a score category plus the signed difference to par. It then
 * reads that category's color and label text from resources through the given Context. build is
 * the entry point. getLabel formats the difference into the category's string resource.
 */
package com.dramebex.hole19.ui.rounds.play.input

import android.content.Context

data class SimpleInputStrokesLabelViewModel(
        val simpleInputScoreLabel: SimpleInputScoreLabel,
        val differenceToPar : Int
) {

    fun getColor(context: Context) = context.getColor(simpleInputScoreLabel.colorRes)

    fun getLabel(context: Context) = String
            .format(context.getString(simpleInputScoreLabel.label), differenceToPar)

    companion object {
        fun build(strokes: Int, par: Int): SimpleInputStrokesLabelViewModel {
            val diffToPar = strokes - par

            // One stroke is checked first, so 1 stroke on par 3 (difference -2) gives HOLE_IN_ONE,
            // not EAGLE. Any difference of 3 or more, such as 7 strokes on par 4, falls to
            // N_BOGEY.
            val simpleInputScoreLabel: SimpleInputScoreLabel = when {
                strokes == 1 -> SimpleInputScoreLabel.HOLE_IN_ONE
                diffToPar <= -3 -> SimpleInputScoreLabel.ALBATROSS
                diffToPar == -2 -> SimpleInputScoreLabel.EAGLE
                diffToPar == -1 -> SimpleInputScoreLabel.BIRDIE
                diffToPar == 0 -> SimpleInputScoreLabel.PAR
                diffToPar == 1 -> SimpleInputScoreLabel.BOGEY
                diffToPar == 2 -> SimpleInputScoreLabel.DOUBLE_BOGEY
                else -> SimpleInputScoreLabel.N_BOGEY
            }

            return SimpleInputStrokesLabelViewModel(
                    simpleInputScoreLabel = simpleInputScoreLabel, differenceToPar = diffToPar)
        }
    }
}
