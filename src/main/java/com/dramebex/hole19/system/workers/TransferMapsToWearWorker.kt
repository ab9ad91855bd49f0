/*
 * Pushes the current round's flyover hole images to the watch as one background job. doWork sends
 * StartMapsDownload, then transfers each hole in order at the requested width and protocol
 * version. It sends FinishMapsDownload only after every hole succeeds. enqueue keeps at most one
 * such job pending or running at a time.
 */
package com.dramebex.hole19.system.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.dramebex.hole19.common.app.H19Application
import com.dramebex.hole19.domain.rounds.usecases.GetCurrentRoundFlyoverImagesUseCase
import com.dramebex.hole19.domain.rounds.usecases.TransferCourseImageToWearUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import hole19.sharedLegacy.logging.Log
import hole19.wcp.api.WcpPath
import hole19.wcp.api.clients.WearMessageClient
import java.util.concurrent.CancellationException

/**
 * Dependencies come through the assisted-inject constructor alongside the WorkManager-supplied
 * context and parameters.
 */
@HiltWorker
class TransferMapsToWearWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val getCurrentRoundFlyoverImagesUseCase: GetCurrentRoundFlyoverImagesUseCase,
    private val transferCourseImageToWearUseCase: TransferCourseImageToWearUseCase,
    private val messageClient: WearMessageClient
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        // The defaults 1080 and 30 apply only when the input lacks these keys.
        val mapWidth = inputData.getInt(PARAM_DEVICE_WIDTH, 1080)
        val minProtocolVersion = inputData.getInt(PARAM_MIN_PROTOCOL_VERSION, 30)

        val flyover = getCurrentRoundFlyoverImagesUseCase()
        // With no images, neither start nor finish message is sent.
        if (flyover.isEmpty()) return Result.success()

        Log.i("Starting transfer of flyover map images.")
        messageClient.sendMessage(WcpPath.FromHandheld.StartMapsDownload)

        // Failures are logged and then rethrown; cancellation propagates untouched
        try {
            // Transfers run one hole after another; a failure stops the remaining holes.
            flyover.forEach { hole ->
                transferCourseImageToWearUseCase(hole, mapWidth, minProtocolVersion)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("Error transferring flyover images", e, true)
            // Rethrowing fails the work, so FinishMapsDownload is never sent after a Start whose
            // transfer failed.
            throw e
        }

        Log.i("Finished transfer of flyover map images.")
        messageClient.sendMessage(WcpPath.FromHandheld.FinishMapsDownload)
        return Result.success()
    }

    companion object {
        const val PARAM_DEVICE_WIDTH = "device_width"
        const val PARAM_MIN_PROTOCOL_VERSION = "min_protocol_version"

        fun enqueue(mapWidth: Int, minProtocolVersion: Int) {
            val request = OneTimeWorkRequestBuilder<TransferMapsToWearWorker>()
                .setInputData(
                    workDataOf(
                        PARAM_DEVICE_WIDTH to mapWidth,
                        PARAM_MIN_PROTOCOL_VERSION to minProtocolVersion
                    )
                )
                .build()

            // Every request shares one name, so KEEP drops a new request even with a different
            // width or protocol version.
            WorkManager.getInstance(H19Application.instance).enqueueUniqueWork(this.javaClass.name, ExistingWorkPolicy.KEEP, request)
        }
    }
}
