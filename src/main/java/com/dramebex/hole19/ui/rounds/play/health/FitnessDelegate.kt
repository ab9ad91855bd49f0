/*
 * Records and reads step counts through the on-device Fitness local recording client.
 * recordFitnessData subscribes to step-count deltas when fitness permission is held, and
 * stopRecordingFitnessData unsubscribes. readFitnessData sums the steps stored between two
 * instants.
 */
package com.dramebex.hole19.ui.rounds.play.health

import android.annotation.SuppressLint
import android.content.Context
import com.google.android.gms.fitness.LocalRecordingClient
import com.google.android.gms.fitness.data.LocalDataSet
import com.google.android.gms.fitness.data.LocalDataType
import com.google.android.gms.fitness.data.LocalField
import com.google.android.gms.fitness.request.LocalDataReadRequest
import com.dramebex.hole19.domain.rounds.models.FitnessData
import dagger.hilt.android.qualifiers.ApplicationContext
import hole19.sharedLegacy.logging.Log
import hole19.sharedLegacy.permissions.hasFitnessPermission
import java.time.Instant
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.tasks.await

class FitnessDelegate @Inject constructor(@ApplicationContext private val context: Context) {

    private val localRecordingClient = LocalRecordingClient(context)

    suspend fun readFitnessData(start: Instant, end: Instant, enabled: Boolean): FitnessData? {
        // Returns null rather than zero steps when disabled, so a disabled read differs from an
        // empty one.
        if (!enabled) return null

        val startTime = start.toEpochMilli()
        val endTime = end.toEpochMilli()

        // The bucket length equals the whole range, so the range is aggregated in one bucket; for
        // example, 10:00 to 12:00 gives 7,200,000 ms for both.
        val request = LocalDataReadRequest.Builder()
            .aggregate(LocalDataType.TYPE_STEP_COUNT_DELTA)
            .bucketByTime((endTime - startTime).toInt(), TimeUnit.MILLISECONDS)
            .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
            .build()

        val response =
            localRecordingClient.readData(request).await()

        val dataSource: List<LocalDataSet> = response.buckets.flatMap { it.dataSets }
        val dps = dataSource.flatMap { it.dataPoints }
        // Sums the steps field over every data point of every data set in every bucket, so no data
        // gives 0.
        val steps = dps.fold(0) { acc, localDataPoint ->
            acc + localDataPoint.getValue(LocalField.FIELD_STEPS).asInt()
        }

        // A total of 1 or less is stored as 0, so 1 step becomes 0 while 2 stays 2.
        val fitnessData = FitnessData(
            stepsTaken = if (steps > 1) steps else 0,
        )

        Log.d("FitnessDelegate, FitnessData: $fitnessData")

        return fitnessData
    }

    @SuppressLint("MissingPermission")
    suspend fun recordFitnessData() {
        // Returns without subscribing when permission is missing, which is the check the
        // suppressed lint warning refers to.
        if (!context.hasFitnessPermission()) return

        localRecordingClient.subscribe(LocalDataType.TYPE_STEP_COUNT_DELTA).await()
    }

    fun stopRecordingFitnessData() {
        localRecordingClient.unsubscribe(LocalDataType.TYPE_STEP_COUNT_DELTA)
    }

}
