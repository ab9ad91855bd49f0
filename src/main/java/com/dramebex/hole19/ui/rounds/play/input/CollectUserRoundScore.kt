package com.dramebex.hole19.ui.rounds.play.input

import com.dramebex.hole19.domain.rounds.models.rounds.Hole
import com.dramebex.hole19.domain.rounds.models.rounds.RoundScore
import com.dramebex.hole19.ui.rounds.play.input.models.ScoreInputUi
import hole19.sharedLegacy.rounds.GolfHelper
import kotlinx.coroutines.flow.update

internal suspend fun ScoreInputViewModel.collectUserRoundScore(roundScore: RoundScore) {
    val holeScore = roundScore.getHoleScore(holeSequence)
    val viewModel = this
    // Any hole other than Hole.Full throws an IllegalStateException here, which fails the
    // collecting coroutine.
    val userHoleScore = (holeScore as? Hole.Full) ?: error("Expected user hole")
    val holeRawInput = userHoleScore.rawInput
    val scoringMode = roundScore.scoringMode
    val isStableford = scoringMode.isStableford
    val holeParValue = userHoleScore.par
    // A missing gross-to-par is shown as 0.
    val grossScore = roundScore.strokePlayScores.grossToPar ?: 0
    val netScore = roundScore.stablefordScores.netScore

    viewModel._scoreInputData.update {
        ScoreInputUi(
            rawInput = holeRawInput,
            strokes = userHoleScore.strokes,
            strokesLabelRes = holeScore.toSimpleInputStrokesLabelUi(),
            isStableford = isStableford,
            isScratchedVisible = !(isStableford && holeRawInput.scratched),
            isBirdieOrBetterVisible = holeRawInput.strokes > 0,
            isBirdieVisible = holeRawInput.strokes > 0,
            isEagleOrBetterVisible = holeRawInput.strokes > 0 && holeRawInput.strokes - holeRawInput.putts <= holeParValue - 2,
            isBunkerVisible = holeRawInput.sandShots > 0,
            isOnePuttOrLessVisible = holeRawInput.strokes > 0 && holeRawInput.putts <= 1,
            todayRoundStatsFormatted = GolfHelper.scoreAsString(
                if (isStableford) netScore else grossScore,
                isStableford
            ),
            isTodayRoundStatsVisible = isStableford,
            isPuttsVisible = holeParValue > 3
        )
    }
}
