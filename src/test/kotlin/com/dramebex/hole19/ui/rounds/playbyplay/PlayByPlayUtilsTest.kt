/*
 * Checks the two play-by-play conditions with plain numbers; both are false for players without
 * the shot tracker.
 */
package com.dramebex.hole19.ui.rounds.playbyplay

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * When the play-by-play tells a shot-tracker user that a round has no tracked shots or was only
 * partly tracked.
 */
class PlayByPlayUtilsTest {

    @Test
    fun aRoundIsPartlyTrackedWhenUnderHalfItsShotsWereTracked() {
        // 2 of 5 shots is under half; 2 of 4 is exactly half, so not partly tracked; 0 tracked is
        // not counted as partly tracked either.
        assertTrue(isPartiallyTracked(hasShotTracker = true, scorecardShotCount = 5, trackedShotCount = 2))
        assertFalse(isPartiallyTracked(hasShotTracker = true, scorecardShotCount = 4, trackedShotCount = 2))
        assertFalse(isPartiallyTracked(hasShotTracker = true, scorecardShotCount = 5, trackedShotCount = 0))
        assertFalse(isPartiallyTracked(hasShotTracker = false, scorecardShotCount = 5, trackedShotCount = 2))
    }

    @Test
    fun noTrackedShotsIsOnlyReportedToShotTrackerUsers() {
        // True only with the shot tracker and a count of zero.
        assertTrue(hasNoTrackedShots(hasShotTracker = true, scorecardShotCount = 0))
        assertFalse(hasNoTrackedShots(hasShotTracker = true, scorecardShotCount = 3))
        assertFalse(hasNoTrackedShots(hasShotTracker = false, scorecardShotCount = 0))
    }
}
