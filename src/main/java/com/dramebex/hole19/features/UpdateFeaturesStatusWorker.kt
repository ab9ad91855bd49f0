/*
 * Runs the feature status refresh as background work once a network connection is available.
 * enqueue schedules a single unique request, and doWork turns the refresh outcome into a
 * WorkManager result.
 */
package com.dramebex.hole19.features

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.dramebex.hole19.common.app.H19Application
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.CancellationException
import javax.inject.Inject

@HiltWorker
class UpdateFeaturesStatusWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
) : CoroutineWorker(context, params) {

    @Inject lateinit var updateFeaturesStatus: UpdateFeaturesStatus

    /**
     * Any error except cancellation, including non-304 HTTP errors rethrown by the refresh, ends
     * the work as failed rather than retried. Cancellation propagates so that WorkManager can stop
     * the job.
     */
    override suspend fun doWork(): Result = runCatching {
        updateFeaturesStatus()
    }
        .onFailure { if (it is CancellationException) throw it }
        .fold(
            onSuccess = { Result.success() },
            onFailure = { Result.failure() }
        )

    companion object {
        fun enqueue() {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val workRequest = OneTimeWorkRequest.Builder(UpdateFeaturesStatusWorker::class.java)
                .setConstraints(constraints)
                .build()

            // The companion's class name serves as a fixed unique work name. With REPLACE, a new
            // enqueue cancels any pending or running refresh and keeps only the newest request.
            WorkManager.getInstance(H19Application.instance)
                .enqueueUniqueWork(
                    javaClass.name,
                    ExistingWorkPolicy.REPLACE,
                    workRequest
                )
        }
    }
}
