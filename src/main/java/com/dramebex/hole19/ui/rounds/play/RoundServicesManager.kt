/*
 * Starts and stops the round location foreground service, and falls back to an in-round
 * notification when the service cannot run. Both methods post their work to the main looper, so
 * they return at once and the work runs later on the main thread, in the order the calls were
 * made. Failures are logged with reporting and are not thrown back to the caller. The one
 * exception is cancellation, which is rethrown.
 */
package com.dramebex.hole19.ui.rounds.play

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.core.os.bundleOf
import com.dramebex.hole19.system.pushnotifications.H19NotificationsManager
import com.dramebex.hole19.system.services.RoundLocationService
import dagger.hilt.android.qualifiers.ApplicationContext
import hole19.sharedLegacy.logging.Log
import hole19.sharedLegacy.permissions.hasLocationPermissions
import java.util.concurrent.CancellationException
import javax.inject.Inject

class RoundServicesManager @Inject constructor(
  @ApplicationContext val context: Context,
  val h19NotificationsManager: H19NotificationsManager
) {

  fun startRoundService(contentText: String) {
    Handler(Looper.getMainLooper()).post {
      Log.d("Starting RoundLocationService")

      // Without location permission the service is not started, but the user still sees a round
      // notification.
      if (!context.hasLocationPermissions()) {
        Log.d("Location permissions is not granted. Displaying in-round notification instead.")
        h19NotificationsManager.showInRoundNotification(contentText)
        return@post
      }

      // Like runCatching, but cancellation is passed on instead of being caught
      val result = try {
        context.startForegroundService(
          RoundLocationService.buildIntent(context, contentText)
        )
        Log.d("RoundLocationService started successfully")
        Result.success(Unit)
      } catch (e: CancellationException) {
        throw e
      } catch (e: Throwable) {
        Result.failure(e)
      }

      // A failed start falls back to the same notification, so the user keeps an in-round
      // indicator.
      result.onFailure {
        Log.e("Failed to start RoundLocationService", it, report = true)
        h19NotificationsManager.showInRoundNotification(contentText)
      }
    }
  }

  fun stopRoundService() {
    Handler(Looper.getMainLooper()).post {
      Log.d("Stopping RoundLocationService")

      val result = try {
        val intent = Intent(context, RoundLocationService::class.java).putExtras(bundleOf())
        Result.success(context.stopService(intent))
      } catch (e: CancellationException) {
        throw e
      } catch (e: Throwable) {
        Result.failure(e)
      }

      result.onFailure {
        Log.e("Failed to stop RoundLocationService", it, report = true)
      }

      // This runs whether or not stopping succeeded. It clears the notification left by the
      // no-permission path or by a failed start.
      h19NotificationsManager.dismissInRoundNotification()
    }
  }
}
