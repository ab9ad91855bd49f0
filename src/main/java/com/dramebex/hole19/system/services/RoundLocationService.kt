/*
 * Runs a foreground service that shows the round-in-progress notification with the location
 * service type. Callers start it with buildIntent, which carries the notification text.
 * onStartCommand promotes the service to the foreground; if that fails, it logs the error and
 * stops itself. It returns START_REDELIVER_INTENT, so after the process is killed the system
 * restarts it with the last intent, which restores the same text.
 */
package com.dramebex.hole19.system.services

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.core.os.bundleOf
import com.dramebex.hole19.system.pushnotifications.H19NotificationsManager
import hole19.core.extensions.ServiceType
import hole19.core.extensions.startForegroundCompat
import hole19.sharedLegacy.logging.Log
import java.util.concurrent.CancellationException

class RoundLocationService : Service() {
    companion object {
        const val EXTRA_NOTIFICATION_CONTENT = "extra_notification_content"

        fun buildIntent(
            context: Context,
            contentText: String,
        ): Intent =
            Intent(context, RoundLocationService::class.java).putExtras(
                bundleOf(EXTRA_NOTIFICATION_CONTENT to contentText),
            )
    }

    /**
     * Binding is not supported; the service is only started.
     */
    override fun onBind(intent: Intent): IBinder? = null

    override fun onDestroy() {
        Log.i("Removing ongoing round notification")
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        try {
            // A null intent or a missing extra both give an empty notification text rather than
            // failing.
            val notificationContent = intent?.getStringExtra(EXTRA_NOTIFICATION_CONTENT).orEmpty()

            Log.i("Start foreground service for round in progress")
            startForegroundCompat(
                H19NotificationsManager.NOTIFICATION_ID_ROUND_IN_PROGRESS,
                H19NotificationsManager.roundInProgressNotification(this, notificationContent),
                ServiceType.Location,
            )
        } catch (e: CancellationException) {
            // Cancellation is passed on instead of being logged as a start failure.
            throw e
        } catch (e: Throwable) {
            Log.e("Failed to start foreground service", e, true)
            // The service stops itself after a failed start, but the method still returns
            // START_REDELIVER_INTENT below.
            stopSelf()
        }

        return START_REDELIVER_INTENT
    }
}
