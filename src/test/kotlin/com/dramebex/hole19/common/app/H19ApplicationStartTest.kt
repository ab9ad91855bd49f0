/*
 * Checks the application as the test runner creates it. Its greenDAO session has an open, empty
 * database, and each H19NotificationChannel is registered. Its LifecycleHandler counts a return to
 * the foreground only when a stopped app comes back, not when one activity hands over to another.
 * It also sees the host's network as connected but not cellular.
 */
package com.dramebex.hole19.common.app

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.database.sqlite.SQLiteDatabase
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.common.reporting.CrashlyticsTracker
import com.dramebex.hole19.data.network.utils.NetworkConnectivityManager
import com.dramebex.hole19.system.pushnotifications.models.H19NotificationChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/** H19Application.onCreate, run by the host as on a device, leaves the app set up. */
@RunWith(AppTestRunner::class)
class H19ApplicationStartTest {

    @Test
    fun onCreateOpensGreenDaoCreatesChannelsAndRegistersTheLifecycleHandler() {
        val app = RuntimeEnvironment.getApplication() as H19Application

        assertTrue((app.daoSession.database.rawDatabase as SQLiteDatabase).isOpen)
        assertEquals(0L, app.daoSession.courseEntityDao.count())

        val channels = app.getSystemService(NotificationManager::class.java)!!.notificationChannels
        // Sets are compared, so channel order is ignored, but any channel beyond the enum's
        // entries fails the test.
        assertEquals(H19NotificationChannel.entries.map { it.id }.toSet(), channels.map { it.id }.toSet())

        // The callbacks sit in a private field of Application, read here by reflection, and
        // exactly one LifecycleHandler must be among them.
        @Suppress("UNCHECKED_CAST")
        val callbacks = Application::class.java.getDeclaredField("mActivityLifecycleCallbacks")
            .apply { isAccessible = true }.get(app) as List<Application.ActivityLifecycleCallbacks>
        val handler = callbacks.filterIsInstance<LifecycleHandler>().single()
        // Starting an activity brings the app to the foreground, and the handler's flag must show
        // this.
        Robolectric.buildActivity(Activity::class.java).setup()
        assertFalse(handler.isAppInBackground)
    }

    @Test
    fun goingFromOneScreenToTheNextIsNoReturnToTheForeground() {
        fun foregroundStarts() = ShadowLog.getLogs().count { it.msg.endsWith("App is in foreground") }
        val first = Robolectric.buildActivity(Activity::class.java).setup()
        val second = Robolectric.buildActivity(Activity::class.java).setup()
        // The second activity is already started when the first stops, so the app never goes to
        // the background and no foreground line is logged.
        first.pause().stop()
        assertEquals(0, foregroundStarts())

        second.pause().stop()
        // Once both activities are stopped the app is in the background, so restarting the second
        // counts as one return.
        second.restart().resume()
        assertEquals(1, foregroundStarts())
    }

    @Test
    fun theAppSeesTheHostsNetworkAsConnected() {
        val app = RuntimeEnvironment.getApplication()
        val network = NetworkConnectivityManager(app, CrashlyticsTracker(app))

        assertTrue(network.isConnected)
        assertFalse(network.isConnectedToCellular())
    }
}
