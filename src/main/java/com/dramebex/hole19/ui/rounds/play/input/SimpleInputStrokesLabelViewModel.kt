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

            // One stroke is checked first, so 1 stroke on par 3 (difference -2) gives HoleInOne,
            // not Eagle. Any difference of 3 or more, such as 7 strokes on par 4, falls to
            // NBogey.
            val simpleInputScoreLabel: SimpleInputScoreLabel = when {
                strokes == 1 -> SimpleInputScoreLabel.HoleInOne
                diffToPar <= -3 -> SimpleInputScoreLabel.Albatross
                diffToPar == -2 -> SimpleInputScoreLabel.Eagle
                diffToPar == -1 -> SimpleInputScoreLabel.Birdie
                diffToPar == 0 -> SimpleInputScoreLabel.Par
                diffToPar == 1 -> SimpleInputScoreLabel.Bogey
                diffToPar == 2 -> SimpleInputScoreLabel.DoubleBogey
                else -> SimpleInputScoreLabel.NBogey
            }

            return SimpleInputStrokesLabelViewModel(
                    simpleInputScoreLabel = simpleInputScoreLabel, differenceToPar = diffToPar)
        }
    }
}
