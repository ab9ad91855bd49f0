package com.dramebex.hole19.domain.rounds.models.groups

import hole19.sharedLegacy.domain.models.isBetterBall
import hole19.sharedLegacy.domain.models.isBetterBallMatchplay
import hole19.sharedLegacy.domain.models.isGeneralPlay
import hole19.sharedLegacy.domain.models.isSingles
import hole19.sharedLegacy.domain.models.isSinglesMatchplay

/**
 * Returns true only when all three checks pass: the input mode counts as scoring, the user round
 * is not excluded from stats, and the breakdown supports this group.
 */
fun RoundGroup.canGenerateOttoReport(): Boolean {
    return inputMode.isScoringMode() &&
        !userRound.excludeFromStats &&
        isRoundBreakdownSupported()
}

/**
 * True only when the input mode is not no-scoring and the game mode is one of the five play
 * formats listed; any other game mode gives false.
 */
fun RoundGroup.isRoundBreakdownSupported(): Boolean {
    return !inputMode.isNoScoring() &&
        (gameMode.isGeneralPlay || gameMode.isBetterBall ||
            gameMode.isBetterBallMatchplay || gameMode.isSingles ||
            gameMode.isSinglesMatchplay)
}
