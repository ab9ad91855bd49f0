package com.dramebex.hole19.ui.rounds.playbyplay

fun hasNoTrackedShots(hasShotTracker: Boolean, scorecardShotCount: Int): Boolean {
    return hasShotTracker && scorecardShotCount == 0
}

fun isPartiallyTracked(hasShotTracker: Boolean, scorecardShotCount: Int, trackedShotCount: Int): Boolean {
    // Partial means under half the scorecard shots were tracked. For example, 2 tracked of 5
    // scored gives 4 < 5.
    return hasShotTracker && trackedShotCount > 0 && scorecardShotCount > 0 && trackedShotCount * 2 < scorecardShotCount
}
