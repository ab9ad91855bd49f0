/*
 * Returns the hole and tee greens-flyover flags as a pair, hole flag first, unchanged.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

internal class CoordinateFlagPair {
    suspend operator fun invoke(holeHasGreensFlyOver: Boolean, teeHasGreensFlyOver: Boolean): Pair<Boolean, Boolean> =
        Pair(holeHasGreensFlyOver, teeHasGreensFlyOver)
}
