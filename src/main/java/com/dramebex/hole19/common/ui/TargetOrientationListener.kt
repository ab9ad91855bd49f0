/*
 * Calls onTargetOrientation when the device turns into a target orientation, portrait or landscape
 * as judged by angle ranges, after having been outside it. The listener is tied to a
 * LifecycleOwner. On resume, a short-lived seed listener reads the first known angle to learn
 * whether the device already faces the target, then hands over to this listener; on pause, both
 * listeners are disabled. waitingForTarget is set again only when the angle enters the opposite
 * orientation's range. With isOneTimeEvent, the callback fires once until reset, which onResume
 * calls when resetAfterOnResume is true.
 */
package com.dramebex.hole19.common.ui

import android.content.Context
import android.view.OrientationEventListener
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import hole19.sharedLegacy.logging.Log

class TargetOrientationListener(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val targetOrientation: TargetOrientation,
    private val isOneTimeEvent: Boolean = true,
    private val resetAfterOnResume: Boolean = true,
    private val onTargetOrientation: () -> Unit,
) : OrientationEventListener(context),
    DefaultLifecycleObserver {

    private var waitingForTarget = true
    private var hasTriggered = false // Flags that a one-time event has fired
    private var seedListener: OrientationEventListener? = null

    init {
        // Add this instance as an observer for the LifecycleOwner
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * With resetAfterOnResume true, a one-time event that has already fired is armed again on
     * every resume.
     */
    override fun onResume(owner: LifecycleOwner) {
        if (resetAfterOnResume) {
            reset()
        } else {
            if (isOneTimeEvent && hasTriggered) {
                Log.d("One-time event already triggered and not reset.")
                return
            }
            enableWithCurrentOrientationCheck()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        seedListener?.disable()
        disable()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Remove the observer
        lifecycleOwner.lifecycle.removeObserver(this)
    }


    /**
     * When orientation can't be detected, neither listener is enabled, so the callback never
     * fires.
     */
    private fun enableWithCurrentOrientationCheck() {
        if (!canDetectOrientation()) {
            Log.w("This device can not detect orientation changes")
        } else {
            seedListener?.disable()
            // The seed marks waitingForTarget false when the device already faces the target, so
            // the starting position doesn't fire the callback. It disables itself after its first
            // known reading.
            seedListener = object : OrientationEventListener(context) {
                override fun onOrientationChanged(orientation: Int) {
                    if (orientation == ORIENTATION_UNKNOWN) {
                        return
                    }
                    waitingForTarget = !isTargetOrientation(orientation)
                    disable()
                    this@TargetOrientationListener.enable()
                }
            }.also { it.enable() }
        }
    }

    private fun isTargetOrientation(orientation: Int): Boolean {
        return when (targetOrientation) {
            TargetOrientation.PORTRAIT -> isPortrait(orientation)
            TargetOrientation.LANDSCAPE -> isLandscape(orientation)
        }
    }

    // Function to check if the device is in a specific portrait orientation range
    private fun isPortrait(orientation: Int): Boolean {
        // The ranges leave gaps, such as 30 or 60 degrees. Angles in a gap count as neither
        // orientation.
        return (orientation in 0..25) || (orientation in 335..360)
    }

    // Function to check if the device is in a specific landscape orientation range
    private fun isLandscape(orientation: Int): Boolean {
        return (orientation in 75..105) || (orientation in 255..285)
    }

    override fun onOrientationChanged(orientation: Int) {
        if (orientation == ORIENTATION_UNKNOWN) {
            return
        }

        // Example with target LANDSCAPE: starting at 0 gives waiting true, turning to 90 fires the
        // callback, 40 changes nothing, and 0 sets waiting true again.
        if (isTargetOrientation(orientation)) {
            if (waitingForTarget) {
                // Device just reached target orientation
                waitingForTarget = false
                onTargetOrientation()
                if (isOneTimeEvent) {
                    hasTriggered = true
                    // This disables only this listener. The seed has already disabled itself after
                    // its first reading.
                    disable() // Disables the listener after the event
                }
            }
        } else {
            // This block is for resetting the state after adjusting
            val shouldResetWaitingForTarget = when (targetOrientation) {
                TargetOrientation.PORTRAIT -> isLandscape(orientation)
                TargetOrientation.LANDSCAPE -> isPortrait(orientation)
            }
            if (!waitingForTarget && shouldResetWaitingForTarget) {
                waitingForTarget = true
            }
        }
    }

    /**
     * Public, so callers can arm the event again. It also starts a new seed check of the current
     * angle.
     */
    fun reset() {
        if (isOneTimeEvent) {
            hasTriggered = false
        }
        // Check the current orientation and set waitingForTarget accordingly
        enableWithCurrentOrientationCheck()
    }
}
