package com.dramebex.hole19.ui.rounds.play.flyover

/**Auto-zoom applies when there are shots, the hole is in progress or a floating
 * scorecard is possible, and there is no tee shot point
 * */
fun autoZoomCondition(
    possibleHasFloatingScorecard: Boolean,
    isHoleInProgress: Boolean,
    hasShots: Boolean,
    hasTeeShotPoint: Boolean
): Boolean {
    // A tee shot point blocks auto-zoom even when all other conditions hold.
    return hasShots && (isHoleInProgress || possibleHasFloatingScorecard) && !hasTeeShotPoint
}
