/*
 * Runs a background job that asks the in-memory repository to create an Otto report for one round,
 * and can then schedule a notification once the report is ready. Callers only use enqueue, which
 * packs the round id and three flags into the job's input data, requires a network connection and
 * registers the job under a name unique to the round. WorkManager then calls doWork, which reads
 * those same keys back and turns the repository's result into success, retry or failure.
 */
package com.dramebex.hole19.domain.aiassistant

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.dramebex.hole19.common.app.H19Application
import com.dramebex.hole19.data.repository.OttoReportInMemoryRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@HiltWorker
class CreateOttoReportWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    val repository: OttoReportInMemoryRepository
) : CoroutineWorker(context, params) {

    companion object {
        /**
         * runAttemptCount starts at 0, so failures on attempts 0 and 1 retry and a failure on
         * attempt 2 is final, giving at most three runs.
         */
        const val MAX_NUMBER_OF_RETRIES = 2

        /**
         * These keys are read in doWork and must match the literal keys that enqueue writes.
         */
        const val KEY_ROUND_ID = "roundId"
        const val KEY_REFRESH_REPORT = "refreshReport"
        const val KEY_SKIP_GENERATION = "skipGeneration"
        const val KEY_SCHEDULE_NOTIFICATION_IF_READY = "scheduleNotificationIfReady"

        fun workName(roundId: String) =
            CreateOttoReportWorker::class.java.name + ":" + roundId

        /** There is always only one active job per [roundId]. */
        fun enqueue(
            roundId: String,
            refreshReport: Boolean,
            skipGeneration: Boolean,
            scheduleNotificationIfReady: Boolean = false
        ) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val request =
                OneTimeWorkRequestBuilder<CreateOttoReportWorker>()
                    .setInputData(
                        Data.Builder()
                            .putAll(
                                mapOf<String, Any>(
                                    "roundId" to roundId,
                                    "refreshReport" to refreshReport,
                                    "skipGeneration" to skipGeneration,
                                    "scheduleNotificationIfReady" to scheduleNotificationIfReady
                                )
                            )
                            .build()
                    )
                    .setConstraints(constraints)
                    .build()

            // KEEP leaves any unfinished job for the same round in place and drops this request,
            // even if its flags differ.
            WorkManager.getInstance(H19Application.getInstance()).enqueueUniqueWork(
                workName(roundId),
                ExistingWorkPolicy.KEEP,
                request
            )
        }
    }

    override suspend fun doWork(): Result {
        // Without a round id, retrying cannot help, so the job fails at once.
        val roundId = inputData.getString(KEY_ROUND_ID) ?: return Result.failure()
        val refreshReport = inputData.getBoolean(KEY_REFRESH_REPORT, false)
        val skipGeneration = inputData.getBoolean(KEY_SKIP_GENERATION, false)
        val scheduleNotificationIfReady =
            inputData.getBoolean(KEY_SCHEDULE_NOTIFICATION_IF_READY, false)

        val result = repository.createOttoReport(
            roundId,
            refreshReport,
            skipGeneration
        )
        return if (result.isSuccess) {
            // A successful call alone does not notify: the caller must have asked, and the
            // repository must also say the report is ready.
            if (scheduleNotificationIfReady && repository.isReportReady(roundId)) {
                RoundBreakdownReadyNotificationWorker.scheduleOtto(roundId)
            }
            Result.success()
        } else if (runAttemptCount < MAX_NUMBER_OF_RETRIES) {
            Result.retry()
        } else {
            Result.failure()
        }
    }
}
