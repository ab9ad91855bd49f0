/*
 * Turns the user's round score into the score input form state for the current hole and writes it
 * to _scoreInputData. It reads the hole's raw input, its par and the round totals. From strokes,
 * putts and sand shots it then works out which fields are shown or enabled.
 */
package com.dramebex.hole19.ui.rounds.play.input

import com.dramebex.hole19.domain.rounds.models.rounds.Hole
import com.dramebex.hole19.domain.rounds.models.rounds.RoundScore
import com.dramebex.hole19.ui.rounds.play.input.models.ScoreInputUi
import hole19.sharedLegacy.rounds.GolfHelper
import kotlinx.coroutines.flow.update

internal suspend fun ScoreInputViewModel.collectUserRoundScore(roundScore: RoundScore) {
    val holeScore = roundScore.getHoleScore(holeSequence)
    val viewModel = this
    // Throws IllegalStateException if the current hole is not a full user hole.
    val userHoleScore = (holeScore as? Hole.Full) ?: error("Expected user hole")
    val holeRawInput = userHoleScore.getRawInput()
    val scoringMode = roundScore.scoringMode
    val isStableford = scoringMode.isStableford
    val holeParValue = userHoleScore.par
    // A missing gross-to-par total is shown as 0.
    val grossScore = roundScore.strokePlayScores.grossToPar ?: 0
    val netScore = roundScore.stablefordScores.netScore

    // The headline score is the Stableford net score in Stableford and gross to par otherwise. For
    // GIR, par 4 with 5 strokes and 2 putts takes 3 strokes to the green, which is more than 2, so
    // GIR is off.
    viewModel._scoreInputData.update {
        ScoreInputUi(
            rawHoleInput = holeRawInput,
            scratchedStrokes = userHoleScore.strokes,
            strokesLabel = holeScore.toSimpleInputStrokesLabelUi(),
            // Picking up is offered only in Stableford.
            isPickUpVisible = isStableford,
            // The extra fields hide only for a picked-up hole in Stableford.
            areExtraFieldsVisible = !(isStableford && holeRawInput.scratched),
            areFairwaysEnabled = holeRawInput.strokes > 0,
            areSwitchesEnabled = holeRawInput.strokes > 0,
            // Strokes minus putts must reach the green in par minus two.
            girOperability = holeRawInput.strokes > 0 && holeRawInput.strokes - holeRawInput.putts <= holeParValue - 2,
            sandSaveOperability = holeRawInput.sandShots > 0,
            upAndDownOperability = holeRawInput.strokes > 0 && holeRawInput.putts <= 1,
            userScore = GolfHelper.scoreAsString(
                if (isStableford) netScore else grossScore,
                isStableford
            ),
            isStableford = isStableford,
            // Fairways show only on holes with par above 3.
            areFairwaysVisible = holeParValue > 3
        )
    }
}
