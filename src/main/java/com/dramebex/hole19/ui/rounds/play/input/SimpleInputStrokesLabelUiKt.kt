/*
 * Builds the strokes label data for a hole from its score label and difference to par. Each domain
 * label type maps one-to-one onto the UI label of the same name.
 */
package com.dramebex.hole19.ui.rounds.play.input

import com.dramebex.hole19.domain.rounds.models.rounds.Hole
import com.dramebex.hole19.domain.rounds.models.score.ScoreLabelType

internal fun Hole<*>.toSimpleInputStrokesLabelUi(): SimpleInputStrokesLabelUi {
    val uiLabel = getScoreLabel().toUiLabel()
    return SimpleInputStrokesLabelUi(uiLabel, differenceToPar)
}

/**
 * The when has no else branch, so a new ScoreLabelType value will not compile until it is mapped
 * here.
 */
fun ScoreLabelType.toUiLabel(): SimpleInputScoreLabel = when (this) {
    ScoreLabelType.HoleInOne -> SimpleInputScoreLabel.HoleInOne
    ScoreLabelType.Albatross -> SimpleInputScoreLabel.Albatross
    ScoreLabelType.Eagle -> SimpleInputScoreLabel.Eagle
    ScoreLabelType.Birdie -> SimpleInputScoreLabel.Birdie
    ScoreLabelType.Par -> SimpleInputScoreLabel.Par
    ScoreLabelType.Bogey -> SimpleInputScoreLabel.Bogey
    ScoreLabelType.DoubleBogey -> SimpleInputScoreLabel.DoubleBogey
    ScoreLabelType.NBogey -> SimpleInputScoreLabel.NBogey
}
