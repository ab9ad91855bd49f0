/*
 * Checks that toAddPlayerArgs copies the setup time and schedule time strings it is given,
 * unchanged, into the analytics data of the add-player arguments it builds.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.guests

import com.dramebex.hole19.analytics.RoundSetupScreen
import com.dramebex.hole19.ui.rounds.setup.players.view.PlayerSetupArgs
import org.junit.Assert.assertEquals
import org.junit.Test

class GuestPlayerArgsTest {

    @Test
    fun theSetupAndScheduleTimesPassedInReachTheAnalyticsData() {
        // Everything except the fifth argument is empty or null, so the two times can only come
        // from the toAddPlayerArgs call.
        val setupArgs = PlayerSetupArgs(emptyList(), null, null, null, 1, null, null)

        val args = setupArgs.toAddPlayerArgs(7L, RoundSetupScreen.SETUP, "2026-08-01T10:00Z", "2026-08-02T09:00Z")

        assertEquals("2026-08-01T10:00Z", args.analyticData.setupTime)
        assertEquals("2026-08-02T09:00Z", args.analyticData.scheduleTime)
    }
}
