/*
 * Turns screenshots into analytics events by registering a screen capture callback on each
 * attached activity that implements ScreenshotTrackable. A weak map keyed by activity keeps one
 * callback per activity. attach and detach do nothing unless the version check passes. Because the
 * handler is a singleton, one debounce timestamp is shared by every activity.
 */
package com.dramebex.hole19.analytics.screenshot

import android.app.Activity
import android.app.Activity.ScreenCaptureCallback
import android.os.SystemClock

import androidx.annotation.RequiresApi

import com.dramebex.hole19.analytics.AnalyticsEvent.ScreenshotTaken
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.screenshot.ScreenshotCaptureHandlerKt.CAPTURE_DEBOUNCE_MS

import hole19.core.utils.AndroidVersionUtils

import java.util.WeakHashMap

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ScreenshotCaptureHandler @Inject constructor(
    private val analyticsTracker: AnalyticsTracker
) {
    private val callbacks = WeakHashMap<Activity, ScreenCaptureCallback>()

    /**
     * This holds the elapsed-realtime of the last tracked capture. It starts at 0, so the first
     * capture counts once the device has been up longer than the debounce window.
     */
    private var lastCaptureAt: Long = 0

    fun attach(activity: Activity) {
        if (!AndroidVersionUtils.isAndroid34OrHigher()) {
            return
        }

        // The contains check stops a second attach of the same activity from registering a
        // duplicate callback.
        if (activity is ScreenshotTrackable && callbacks.contains(activity).not()) {
            registerCallback(activity)
        }
    }

    fun detach(activity: Activity) {
        if (!AndroidVersionUtils.isAndroid34OrHigher()) {
            return
        }

        unregisterCallback(activity)
    }

    @RequiresApi(34)
    fun <T> registerCallback(activity: T) where T : Activity, T : ScreenshotTrackable {
        val callback = ScreenCaptureCallback {
            val currentTime = SystemClock.elapsedRealtime()
            // Ignore captures within a second of the previous one
            if (currentTime - lastCaptureAt < CAPTURE_DEBOUNCE_MS) {
                return@ScreenCaptureCallback
            }
            // Only tracked captures move the timestamp: after a capture at 5000 ms, one at 5400 ms
            // is dropped, and one at 6100 ms is still compared against 5000.
            lastCaptureAt = currentTime
            analyticsTracker.track(ScreenshotTaken(activity.screenshotScreen))
        }

        activity.registerScreenCaptureCallback(activity.mainExecutor, callback)
        callbacks[activity] = callback
    }

    @RequiresApi(34)
    fun unregisterCallback(activity: Activity) {
        // This returns early when the activity has no stored callback, so repeated detach calls do
        // nothing.
        val callback = callbacks.remove(activity) ?: return
        activity.unregisterScreenCaptureCallback(callback)
    }
}
