/*
 * Pairs a score label with the difference to par and resolves both into a colour and a formatted
 * string through a Context.
 */
package com.dramebex.hole19.ui.rounds.play.input

import android.content.Context

data class SimpleInputStrokesLabelUi(
    val simpleInputScoreLabel: SimpleInputScoreLabel,
    val differenceToPar: Int,
) {
    fun getColor(context: Context) = context.getColor(simpleInputScoreLabel.colorRes)
    /**
     * The difference to par is passed as the format argument of the label's string resource.
     */
    fun getLabel(context: Context): String = context.getString(simpleInputScoreLabel.label, differenceToPar)
}
