/*
 * Feeds isWithinTimeWindow start/end pairs built around the current epoch second. The cases are a
 * window containing now, windows wholly in the future or the past, and windows with a null bound
 * on one or both sides.
 */
package com.evtedex.mobilesdk.internal

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** An ad placement config is only served inside its start/end window (epoch seconds). */
class TimeWindowCheckerTest {

    private val checker = TimeWindowChecker()
    /**
     * This is seconds since the epoch as an Int, matching the checker's parameters. The 60 s
     * margins keep every case clear of the moment the check runs.
     */
    private val now = (System.currentTimeMillis() / 1000).toInt()

    @Test
    fun aConfigRunsOnlyInsideItsWindowAndAMissingBoundLeavesThatSideOpen() {
        assertTrue(checker.isWithinTimeWindow(now - 60, now + 60))
        assertFalse(checker.isWithinTimeWindow(now + 60, now + 120))
        assertFalse(checker.isWithinTimeWindow(now - 120, now - 60))
        assertTrue(checker.isWithinTimeWindow(null, null))
        assertTrue(checker.isWithinTimeWindow(now - 60, null))
        // A null start with a past end is still closed, because only the missing side is open.
        assertFalse(checker.isWithinTimeWindow(null, now - 60))
    }
}
