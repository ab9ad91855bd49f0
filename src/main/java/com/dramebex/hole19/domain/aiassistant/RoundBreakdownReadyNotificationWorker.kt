/*
 * Delays a local "report ready" notification for a round through WorkManager, then shows it and
 * records an analytics event. The schedule functions store the round public id and the variant key
 * as input data. `doWork` reads these back, finds the round group, and, for Otto only, reads the
 * conclusion from the in-memory report repository. Because that read happens when the worker runs
 * rather than at scheduling time, the conclusion only needs to be stored before the delay ends.
 * All requests share one unique work name, so only the most recently enqueued one stays pending.
 */
package com.dramebex.hole19.domain.aiassistant

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.ReportReadyNotificationType
import com.dramebex.hole19.common.app.H19Application
import com.dramebex.hole19.data.repository.OttoReportInMemoryRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.system.pushnotifications.H19NotificationsManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

/**
 * Shows the "round breakdown ready" notification after a delay of [DELAY_MINUTES] minutes.
 *
 * Two entry points share one unique work slot ([UNIQUE_WORK_NAME], [ExistingWorkPolicy.REPLACE]):
 * - [scheduleBreakdown]: standard breakdown push.
 * - [scheduleOtto]: replaces a queued breakdown so the Otto conclusion is shown.
 *
 * The report-ready analytics event is sent only after the local notification is shown ([doWork]).
 */
@HiltWorker
class RoundBreakdownReadyNotificationWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val notificationsManager: H19NotificationsManager,
    private val analyticsTracker: AnalyticsTracker,
    private val roundRepository: RoundRepository,
    private val ottoReportRepository: OttoReportInMemoryRepository,
) : CoroutineWorker(context, params) {

    /**
     * Returns success when notifications are disabled. Returns failure when an input key is
     * missing, the variant key is unknown or the round is not found. WorkManager does not retry a
     * failure.
     */
    override suspend fun doWork(): Result {
        val notificationsManagerCompat = NotificationManagerCompat.from(applicationContext)
        // Disabled notifications still count as success, so the work ends without showing anything
        // or sending the analytics event.
        if (!notificationsManagerCompat.areNotificationsEnabled()) {
            return Result.success()
        }

        val roundPublicId = inputData.getString(KEY_ROUND_PUBLIC_ID)
            ?: return Result.failure()

        val contentVariant = inputData.getString(KEY_CONTENT_VARIANT)
            ?: return Result.failure()

        // The key must match `variant.key`, the value `enqueue` stores; any other string ends as
        // failure.
        val variant = RoundBreakdownNotificationVariant.fromKey(contentVariant)
            ?: return Result.failure()

        val roundGroup = roundRepository.findRoundGroupByPublicId(roundPublicId)
            ?: return Result.failure()
        // The notification uses the local round id, while the analytics event below uses the
        // server id.
        val roundId = roundGroup.userRound.localId

        val conclusionOneLiner = if (variant == RoundBreakdownNotificationVariant.Otto) {
            ottoReportRepository.getConclusion(roundPublicId)
        } else null

        // The notification is shown before tracking, so a tracking error cannot prevent it.
        notificationsManager.showRoundBreakdownReadyNotification(roundId, variant, conclusionOneLiner)

        // Any error from `requireServerId` or `track` is ignored and the work still succeeds.
        // Cancellation is rethrown so coroutine cancellation of the worker is not swallowed.
        try {
            analyticsTracker.track(
                AnalyticsEvent.ReportReadyNotificationSent(
                    variant.toAnalyticsType(),
                    roundGroup.requireServerId(),
                ),
            )
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
        }

        return Result.success()
    }

    companion object {

        /**
         * Each enqueue starts its own delay, so a replacement restarts the wait: a Breakdown
         * request at minute 0 replaced by Otto at minute 10 shows at minute 25.
         */
        private const val DELAY_MINUTES = 15L
        /**
         * Shared by `enqueue` and `cancelPendingNotification`, which makes both variants compete
         * for a single slot.
         */
        const val UNIQUE_WORK_NAME = "round_breakdown_ready_notification"

        /**
         * Input data keys written by `enqueue` and read back in `doWork`.
         */
        const val KEY_ROUND_PUBLIC_ID = "roundPublicId"
        const val KEY_CONTENT_VARIANT = "contentVariant"

        /**
         * Breakdown path: enqueues the notification, replacing any pending one.
         */
        fun scheduleBreakdown(roundPublicId: String) {
            enqueue(roundPublicId, RoundBreakdownNotificationVariant.Breakdown)
        }

        /**
         * Otto completion path: replace any queued breakdown work so the breakdown worker cannot
         * notify without the Otto line.
         */
        fun scheduleOtto(roundPublicId: String) {
            enqueue(roundPublicId, RoundBreakdownNotificationVariant.Otto)
        }

        /**
         * Cancels whichever variant currently holds the slot.
         */
        fun cancelPendingNotification() {
            WorkManager.getInstance(H19Application.getInstance()).cancelUniqueWork(UNIQUE_WORK_NAME)
        }

        private fun enqueue(
            roundPublicId: String,
            variant: RoundBreakdownNotificationVariant,
        ) {
            val request = OneTimeWorkRequest.Builder(RoundBreakdownReadyNotificationWorker::class.java)
                .setInputData(
                    workDataOf(
                        KEY_ROUND_PUBLIC_ID to roundPublicId,
                        KEY_CONTENT_VARIANT to variant.key,
                    ),
                )
                .setInitialDelay(DELAY_MINUTES, TimeUnit.MINUTES)
                .build()

            // REPLACE cancels any pending request under the same name before queuing this one.
            WorkManager.getInstance(H19Application.getInstance()).enqueueUniqueWork(
                UNIQUE_WORK_NAME,
                ExistingWorkPolicy.REPLACE,
                request,
            )
        }
    }
}

/**
 * Otto maps to OTTO_REPORT and Breakdown maps to ROUND_BREAKDOWN.
 */
private fun RoundBreakdownNotificationVariant.toAnalyticsType(): ReportReadyNotificationType =
    when (this) {
        // The `when` is exhaustive without `else`, so a new variant will not compile until it gets
        // a mapping.
        RoundBreakdownNotificationVariant.Otto -> ReportReadyNotificationType.OTTO_REPORT
        RoundBreakdownNotificationVariant.Breakdown -> ReportReadyNotificationType.ROUND_BREAKDOWN
    }
