/*
 * Turns accelerometer readings into a shake callback by counting strong readings that arrive close
 * together. start registers the listener, and stop unregisters it and clears the counters. While
 * registered, the listener keeps lastShakeAt and shakeCount as shared state.
 */
package com.dramebex.hole19.common.util

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.SystemClock
import kotlin.math.sqrt

/**
 * Calls [onShake] once the accelerometer reports enough strong movements within a short time window.
 */
class ShakeDetector(
    private val sensorManager: SensorManager,
    private val onShake: () -> Unit
) {

    private val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    private var lastShakeAt = 0L
    private var shakeCount = 0

    private val listener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            val values = event.values
            if (values.size < SENSOR_VALUES_COUNT) return

            val x = values[0].toDouble()
            val y = values[1].toDouble()
            val z = values[2].toDouble()

            // The magnitude is divided by Earth gravity, so a device at rest reads about 1, and a
            // reading counts only at 2.2 g or more.
            val gForce = sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH

            if (gForce < SHAKE_THRESHOLD_G_FORCE) return

            val now = SystemClock.elapsedRealtime()
            // The window runs from the first strong reading, not the previous one. Readings at 0,
            // 100, 250 and 390 ms fire onShake on the fourth, while a reading after 400 ms
            // restarts the count at 1.
            if (lastShakeAt == 0L || now - lastShakeAt > SHAKE_WINDOW_MS) {
                lastShakeAt = now
                shakeCount = 1
                return
            }

            shakeCount += 1
            if (shakeCount >= REQUIRED_SHAKE_COUNT) {
                // Resetting before onShake means the next shake needs four new strong readings.
                reset()
                onShake()
            }
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
            // no-op
        }
    }

    fun start() {
        // On a device without an accelerometer no listener is registered, so onShake never fires.
        val sensor = accelerometer ?: return
        sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_UI)
    }

    fun stop() {
        sensorManager.unregisterListener(listener)
        reset()
    }

    private fun reset() {
        lastShakeAt = 0L
        shakeCount = 0
    }

    companion object {
        private const val SENSOR_VALUES_COUNT = 3
        private const val SHAKE_THRESHOLD_G_FORCE = 2.2
        private const val SHAKE_WINDOW_MS = 400L
        private const val REQUIRED_SHAKE_COUNT = 4
    }
}
