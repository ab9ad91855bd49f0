// Stand-in for play-services-fitness, which no registry here serves: the on-device recording client. A subscription
// listens to the device's step counter sensor and records each step delta in memory for this process; a read sums the
// recorded deltas per time bucket. A device without a step counter records nothing.
package com.google.android.gms.fitness

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.google.android.gms.fitness.data.LocalBucket
import com.google.android.gms.fitness.data.LocalDataPoint
import com.google.android.gms.fitness.data.LocalDataSet
import com.google.android.gms.fitness.data.LocalDataType
import com.google.android.gms.fitness.data.LocalField
import com.google.android.gms.fitness.request.LocalDataReadRequest
import com.google.android.gms.fitness.result.LocalDataReadResponse
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Subscriptions and step deltas live in companion-object state that every instance shares, so a
 * subscription made through one client feeds the reads of another. Unlike play-services-fitness,
 * where Google Play services records the data and keeps it on the device for days, this stub
 * records only while this process runs and its sensor listener stays registered.
 */
class LocalRecordingClient(context: Context) {

    private val sensorManager = context.applicationContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager?

    fun subscribe(dataType: LocalDataType): Task<Void?> {
        synchronized(recorders) {
            if (dataType !in recorders) {
                val sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
                val recorder = StepRecorder(dataType)
                if (sensor != null) sensorManager.registerListener(recorder, sensor, SensorManager.SENSOR_DELAY_NORMAL)
                recorders[dataType] = recorder
            }
        }
        return Tasks.forResult(null)
    }

    fun unsubscribe(dataType: LocalDataType): Task<Boolean> {
        val recorder = synchronized(recorders) { recorders.remove(dataType) }
        recorder?.let { sensorManager?.unregisterListener(it) }
        return Tasks.forResult(recorder != null)
    }

    fun readData(request: LocalDataReadRequest): Task<LocalDataReadResponse> {
        val buckets = mutableListOf<LocalBucket>()
        var bucketStart = request.startNanos
        while (bucketStart < request.endNanos) {
            val bucketEnd = minOf(bucketStart + request.bucketNanos, request.endNanos)
            val dataSets = request.aggregatedDataTypes.map { type ->
                val steps = synchronized(recorded) {
                    recorded.filter { it.dataType == type && it.startNanos >= bucketStart && it.startNanos < bucketEnd }
                        .sumOf { it.steps }
                }
                val points = if (steps == 0) emptyList()
                else listOf(LocalDataPoint(type, bucketStart, bucketEnd, mapOf(LocalField.FIELD_STEPS to steps)))
                LocalDataSet(type, points)
            }
            buckets += LocalBucket(bucketStart, bucketEnd, dataSets)
            bucketStart = bucketEnd
        }
        return Tasks.forResult(LocalDataReadResponse(buckets))
    }

    private class Delta(val dataType: LocalDataType, val startNanos: Long, val steps: Int)

    private class StepRecorder(private val dataType: LocalDataType) : SensorEventListener {
        private var lastTotal = -1f

        override fun onSensorChanged(event: SensorEvent) {
            val total = event.values[0]
            if (lastTotal >= 0 && total > lastTotal) {
                val wallNanos = System.currentTimeMillis() * 1_000_000
                synchronized(recorded) { recorded += Delta(dataType, wallNanos, (total - lastTotal).toInt()) }
            }
            lastTotal = total
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) = Unit
    }

    private companion object {
        val recorders = mutableMapOf<LocalDataType, StepRecorder>()
        val recorded = mutableListOf<Delta>()
    }
}
