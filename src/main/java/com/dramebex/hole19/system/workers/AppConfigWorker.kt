/*
 * Fetches the app configuration in the background and retries a limited number of times on
 * failure. Callers use enqueue, which schedules one network-constrained request. WorkManager then
 * creates the worker, Hilt fills the repository field, and doWork runs the fetch. Each failed run
 * either asks WorkManager for another attempt or gives up once runAttemptCount reaches
 * MAX_NUMBER_OF_RETRIES.
 */
package com.dramebex.hole19.system.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.dramebex.hole19.common.app.H19Application
import com.dramebex.hole19.data.repository.AppConfigRepository
import com.dramebex.hole19.system.workers.AppConfigWorkerKt.MAX_NUMBER_OF_RETRIES
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import hole19.sharedLegacy.logging.Log
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

/** Fetches latest App Config, using [AppConfigRepository] */
@HiltWorker
class AppConfigWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

    @Inject
    lateinit var appConfigRepository: AppConfigRepository

    companion object {

        /**
         * Enqueues the worker to fetch up-to-date App-Config -> will replace any queued
         * fetch request.
         * No data is required.
         *
         */
        fun enqueue() {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val workRequest = OneTimeWorkRequestBuilder<AppConfigWorker>()
                .setConstraints(constraints)
                .build()

            // The unique name is the companion object's class name. REPLACE cancels any pending or
            // running request under that name, so only the latest enqueue call survives.
            WorkManager.getInstance(H19Application.instance)
                .enqueueUniqueWork(
                    this::class.java.name,
                    ExistingWorkPolicy.REPLACE,
                    workRequest
                )
        }
    }

    override suspend fun doWork(): Result {
        return try {
            Log.i("Getting app config... Attempt number: $runAttemptCount")
            appConfigRepository.fetch()
            Result.success()
        } catch (t: Throwable) {
            // Coroutine cancellation, as when REPLACE stops this run, is rethrown so it is not
            // logged and counted as a failed fetch.
            t.takeIf { it is CancellationException }?.let { throw t }

            Log.e(t)

            // runAttemptCount starts at 0, so with a limit of 3, runs 0, 1 and 2 retry and run 3
            // fails.
            if (runAttemptCount >= MAX_NUMBER_OF_RETRIES) {
                Log.i("App Config reached max number of retries")
                Result.failure()
            } else {
                Log.i("App Config failed... retrying")
                // This one-second pause happens inside the current run, before WorkManager applies
                // its own backoff delay to the retry.
                delay(1.seconds)
                Result.retry()
            }
        }
    }
}
