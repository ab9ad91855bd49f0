/*
 * Grants location permissions, signs in and starts a round through the suite's helpers. It then
 * collects the services the app has started until RoundLocationService is among them. That start
 * intent builds and starts the service under Robolectric. The foreground notification the service
 * posts must show the content text carried in the intent's extras.
 */
package com.dramebex.hole19.system.services

import android.Manifest
import android.content.Intent
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.ui.rounds.settleUntil
import com.dramebex.hole19.ui.rounds.signInWithStartData
import com.dramebex.hole19.ui.rounds.startAnasRound
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Tracking during a round: with location allowed, the round screen starts the round's location service, which
 * goes to the foreground with the ongoing-round notification naming the course.
 */
@RunWith(AppTestRunner::class)
class RoundLocationServiceJobTest {

    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val backend = BackendSession()

    @Test
    fun theRoundScreenRunsTheLocationServiceWithTheOngoingRoundNotification() {
        // Both permissions are granted before the round starts, because the service start is only
        // looked for after it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        backend.signInWithStartData()
        backend.startAnasRound()
        val services = mutableListOf<Intent>()
        settleUntil {
            // nextStartedService removes and returns one intent per call and gives null once none
            // is left. Every drained intent is kept, and the condition holds once the location
            // service is among them.
            generateSequence { shadowOf(app).nextStartedService }.forEach(services::add)
            services.any { it.component?.className == RoundLocationService::class.java.name }
        }

        val started = services.first { it.component?.className == RoundLocationService::class.java.name }
        // startCommand(0, 1) passes no flags and start id 1, so onStartCommand runs with the
        // intent the app sent.
        val service = Robolectric.buildService(RoundLocationService::class.java, started).create().startCommand(0, 1).get()
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals(started.getStringExtra(RoundLocationService.EXTRA_NOTIFICATION_CONTENT), shadowOf(notification).contentText)
        // The text must also name the course of the round started above.
        assertEquals(true, shadowOf(notification).contentText.contains("Quinta Verde Golf"))
    }
}
