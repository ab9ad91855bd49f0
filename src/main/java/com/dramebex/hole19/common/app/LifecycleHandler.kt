/*
 * Counts activity starts and stops to tell when the app is launched or comes back from the
 * background, and records a session start at those moments through the injected use case. A
 * trigger extra on the activity's intent takes precedence over the inferred trigger and is removed
 * once read. Screenshot capture is attached on each start and detached on each stop. Braze's
 * listener sees every callback first through super.
 */
package com.dramebex.hole19.common.app

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.braze.BrazeActivityLifecycleCallbackListener
import com.dramebex.hole19.analytics.SessionStartTrigger
import com.dramebex.hole19.analytics.screenshot.ScreenshotCaptureHandler
import com.dramebex.hole19.domain.authentication.usecases.TrackSessionStartUseCase
import hole19.core.extensions.localScope
import hole19.sharedLegacy.logging.Log
import javax.inject.Singleton

@Singleton
class LifecycleHandler(
    private val trackSessionStartUseCase: TrackSessionStartUseCase,
    private val screenshotCaptureHandler: ScreenshotCaptureHandler,
    inAppMessageBlacklist: Set<@JvmSuppressWildcards Class<*>>,
) : BrazeActivityLifecycleCallbackListener(inAppMessageBlacklist) {

    private var started = 0
    private var stopped = 0
    private var enteredForeground = false

    /**
     * True when no activity is started; for example, after two starts and two stops, 2 <= 2.
     */
    val isAppInBackground get() = started <= stopped

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
        Log.v(activity.javaClass.simpleName)
    }

    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
        Log.v(activity.javaClass.simpleName)
    }

    override fun onActivityPaused(activity: Activity) {
        super.onActivityPaused(activity)
        Log.v(activity.javaClass.simpleName)
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        Log.v(activity.javaClass.simpleName)
    }

    override fun onActivityStarted(activity: Activity) {
        super.onActivityStarted(activity)
        Log.v(activity.javaClass.simpleName)

        // This is read before the increment, so it is true only for the start that moves the
        // counts from background (started 1, stopped 1) to foreground.
        enteredForeground = isAppInBackground
        started++

        val intent = activity.intent
        trackSessionStart(intent)
        screenshotCaptureHandler.attach(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        super.onActivityStopped(activity)
        Log.v(activity.javaClass.simpleName)

        // Clearing the flag means a stop never infers a foreground entry, so only an intent extra
        // can record a session here.
        stopped++
        enteredForeground = false

        val intent = activity.intent
        trackSessionStart(intent)
        screenshotCaptureHandler.detach(activity)
    }

    private fun trackSessionStart(intent: Intent) {
        var trigger: SessionStartTrigger? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(
                    "extra_sessionStartTrigger",
                    SessionStartTrigger::class.java,
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("extra_sessionStartTrigger") as? SessionStartTrigger
            }

        // This matches the first start of the process, since started is already 1 and there has
        // been no stop.
        if (started == 1 && stopped == 0) {
            Log.i("App Launched")
            trigger = trigger ?: SessionStartTrigger.APP_LAUNCHED
        } else if (enteredForeground) {
            Log.i("App is in foreground")
            trigger = trigger ?: SessionStartTrigger.APP_SENT_TO_FOREGROUND
        }

        // No session is recorded when there is neither an extra nor an inferred trigger, such as
        // when switching activities in the foreground.
        trigger?.let { sessionStartTrigger ->
            localScope {
                trackSessionStartUseCase.build(sessionStartTrigger)
            }
        }

        // Removing the extra keeps this intent from triggering again on the activity's later
        // starts or stops.
        intent.removeExtra("extra_sessionStartTrigger")
    }
}
