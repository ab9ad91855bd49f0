/*
 * Signs in, creates PushNotificationService and reports a new token to it through PushDelivery,
 * then waits until the backend store holds a device. The stored device is checked field by field
 * against the signed-in account, the installed version name, the OS release and the app instance
 * id.
 */
package com.dramebex.hole19.system.workers

import android.os.Build
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.common.app.AppInstanceId
import com.dramebex.hole19.system.pushnotifications.PushNotificationService
import com.dramebex.hole19.ui.rounds.settleUntil
import hole19.push.PushDelivery
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** A new push token makes the app register the device with the server again (RegisterDeviceWorker, through WorkManager). */
@RunWith(AppTestRunner::class)
class RegisterDeviceWorkerTest {

    @get:Rule
    val backend = BackendSession()

    @Test
    fun aNewPushTokenRegistersThisDeviceForTheSignedInUser() {
        val account = backend.signIn()
        val service = Robolectric.buildService(PushNotificationService::class.java).create().get()

        PushDelivery.newToken(service, "token-1")
        // The device is registered through WorkManager, so it shows up later. The wait ends at the
        // first stored device.
        settleUntil { backend.store.devices.isNotEmpty() }

        // single() also fails if the one token led to more than one registration.
        val device = backend.store.devices.single()
        assertEquals("android", device["kind"].asString)
        assertEquals(account.id, device["user_id"].asLong)
        val app = RuntimeEnvironment.getApplication()
        assertEquals(app.packageManager.getPackageInfo(app.packageName, 0).versionName, device["app_version"].asString)
        assertEquals(Build.VERSION.RELEASE, device["os_version"].asString)
        // The instance id sent must equal what AppInstanceId.getId returns in this run, read here
        // inside runBlocking.
        assertEquals(kotlinx.coroutines.runBlocking { AppInstanceId.getId() }, device["instance_id"].asString)
    }
}
