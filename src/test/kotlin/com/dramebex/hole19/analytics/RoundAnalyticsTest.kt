/*
 * Exercises two per-round analytics holders: a GPS accuracy averager, and round counters that add
 * up across calls and are cleared by reset.
 */
package com.dramebex.hole19.analytics

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.dramebex.hole19.AppTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class RoundAnalyticsTest {

    @Test
    fun gpsAverageLeavesOutInaccurateReadings() {
        val gps = GpsAnalytics()
        gps.add(10f)
        gps.add(15f)
        gps.add(80f)
        // The 80 reading is left out, so the average of 10 and 15 is 12.5, which the assertion
        // expects to come back as 13.
        assertEquals(13, gps.avg())
    }

    @Test
    fun roundCountersAddUpAndStartAgainAfterReset() = runBlocking {
        val analytics = RoundAnalytics(RuntimeEnvironment.getApplication())
        analytics.incrementNumberOfShotsDeleted(3)
        analytics.incrementNumberOfShotsDeleted(2)
        analytics.incrementShotTrackerLieSaved()
        analytics.setUsedWatch(WearableAppPlatform.WEAR_COMPANION)
        // The two calls add up, so 3 + 2 gives 5 rather than the last value passed.
        assertEquals(5, analytics.phoneAnalytics.numberOfShotsDeleted())
        assertEquals(1, analytics.numberOfTrackedShotsSavedLies())
        assertEquals(WearableAppPlatform.WEAR_COMPANION, analytics.wearAnalytics.wearable())

        analytics.reset()
        assertEquals(0, analytics.phoneAnalytics.numberOfShotsDeleted())
        assertEquals(null, analytics.wearAnalytics.wearable())
    }
}
