/*
 * Watches the gyroscope for a back-and-forth shake that opens a debug event. Events go into a
 * window of the latest 15. The debug event fires when both directions have strong readings spread
 * over more than 800 ms. On a match the detector unregisters itself, so startListening must be
 * called again to rearm it.
 */
package com.evtedex.mobilesdk.internal

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.time.Clock

internal class ShakeDetector (context: Context) : SensorEventListener, DebugEventListener {

    /**
     * Must be assigned before a shake is detected, or the call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onDebugEvent: () -> Unit
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    private val rotations = mutableListOf<RotationEvent>()

    override fun startListening() {
        // Stale events from an earlier session would otherwise count toward the next detection.
        if (rotations.isNotEmpty()) {
            rotations.clear()
        }
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null || event.sensor?.type != Sensor.TYPE_GYROSCOPE) return
        // Truncation toward zero means a reading of 5.9 becomes 5 and one of 4.9 becomes 4.
        val y: Int = event.values[0].toInt()

        val time = Clock.System.now()

        // No detection runs until the window holds 15 events, so the earliest match is on the 16th
        // reading.
        if (rotations.size < 15) {
            rotations.add(RotationEvent(y, time.toEpochMilliseconds()))
            return
        }

        // Keep only the latest 15 events: drop the oldest before adding the new one
        rotations.removeAt(0)
        rotations.add(RotationEvent(y, time.toEpochMilliseconds()))

        // Readings between -4 and 4 after truncation are dropped. The rest are split into positive
        // (true) and negative (false) groups, and each group keeps window order.
        val rotationEvents = rotations
            .filter { it.rotationRate >= 5 || it.rotationRate <= -5 }
            .groupBy { it.rotationRate > 0 }

        val rightRotations = rotationEvents[true]
        val leftRotationsations = rotationEvents[false]

        // Both directions must be present. For example, positive readings at 1000 and 1900 ms span
        // 900 ms, which passes the check.
        if (rightRotations != null && leftRotationsations != null) {
            val firstRightRotation = rightRotations.first()
            val lastRightRotation = rightRotations.last()
            val rightDuration = lastRightRotation.timestamp - firstRightRotation.timestamp

            if (rightDuration > 800) {
                val firstLeftRotation = leftRotationsations.first()
                val lastLeftRotation = leftRotationsations.last()
                val leftDuration = lastLeftRotation.timestamp - firstLeftRotation.timestamp
                if (leftDuration > 800) {
                    // Unregistering before the callback stops repeated triggers from the same
                    // shake.
                    sensorManager.unregisterListener(this)
                    onDebugEvent()
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, i: Int) {}
}
