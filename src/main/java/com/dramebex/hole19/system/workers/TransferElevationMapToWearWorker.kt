/*
 * Sends one course's elevation map from the phone to the watch as background work. enqueue stores
 * the course id and its ISO-offset last-update time as work input. doWork reads them back, fetches
 * the raw map, and compares the course time with the stored elevation time. It passes the map to
 * the transfer use case only when the two times differ.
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
import com.dramebex.hole19.data.repository.PhonePlaysLikeRepository
import com.dramebex.hole19.domain.rounds.usecases.TransferElevationMapToWearUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import hole19.wcp.api.dtos.WearPlaysLikeRequestDTO
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.CancellationException
import javax.inject.Inject

@HiltWorker
class TransferElevationMapToWearWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters
) : CoroutineWorker(context, params) {
    /**
     * Set by field injection, not by the constructor; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repository: PhonePlaysLikeRepository

    @Inject
    lateinit var transferElevationMapToWearUseCase: TransferElevationMapToWearUseCase

    override suspend fun doWork(): Result {
        val courseId = inputData.getString(PARAM_COURSE_PUBLIC_ID).orEmpty()
        // A missing value gives null. A malformed one makes parse throw outside the try below,
        // which fails the work.
        val courseLastUpdated = inputData.getString(PARAM_COURSE_LAST_UPDATED)?.let {
            OffsetDateTime.parse(it, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        }

        // Any failure other than cancellation leaves the raw map empty
        val rawMap = try {
            repository.getRawElevationMap(courseId, courseLastUpdated)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
        // This call is outside the try, so an exception here fails the work instead of being
        // swallowed.
        val elevationMapTimestamp = repository.getElevationUpdatedAtByCourseId(courseId)

        // isEqual compares instants, so 10:00+01:00 and 09:00Z count as synchronized; a null
        // course time never does.
        val isElevationerTimestampSynchronized = courseLastUpdated != null && courseLastUpdated.isEqual(elevationMapTimestamp)
        if (!isElevationerTimestampSynchronized && rawMap != null) {
            transferElevationMapToWearUseCase(rawMap)
        }

        // Success is returned even when the fetch failed or nothing was sent, so WorkManager does
        // not retry.
        return Result.success()
    }

    companion object {
        const val PARAM_COURSE_PUBLIC_ID = "course_publicId"
        const val PARAM_COURSE_LAST_UPDATED = "course_last_updated"
        fun enqueue(requestDTO: WearPlaysLikeRequestDTO) {
            // A null lastUpdate stores null, which doWork reads back as an absent course time.
            val courseLastUpdated = requestDTO.lastUpdate?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

            val request = OneTimeWorkRequestBuilder<TransferElevationMapToWearWorker>()
                .setInputData(
                    workDataOf(
                        PARAM_COURSE_PUBLIC_ID to requestDTO.courseId,
                        PARAM_COURSE_LAST_UPDATED to courseLastUpdated
                    )
                )
                .build()

            // KEEP drops a new request while one for the same course is pending or running.
            WorkManager.getInstance(H19Application.instance).enqueueUniqueWork("${this.javaClass.name}_${requestDTO.courseId}", ExistingWorkPolicy.KEEP, request)
        }
    }
}
