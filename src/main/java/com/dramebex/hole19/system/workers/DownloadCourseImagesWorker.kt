/*
 * Downloads one course's images and polygons in the background. enqueue packs the course id and
 * version id into the work input and schedules a network-constrained request keyed by course id.
 * When WorkManager later runs doWork, it reads both ids back under the same keys and calls
 * DownloadCourseUseCase with polygon download forced on. The worker reports success once the use
 * case returns. Any exception the use case throws, or a missing id, ends the run as a failure
 * without a retry.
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
import androidx.work.workDataOf
import com.dramebex.hole19.common.app.H19Application
import com.dramebex.hole19.domain.courses.usecases.download.DownloadCourseUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import javax.inject.Inject

/** Downloads a Course's images and polygons, using [DownloadCourseUseCase] */
@HiltWorker
class DownloadCourseImagesWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters
) : CoroutineWorker(context, params) {

    companion object {
        /**
         * enqueue and doWork share these keys. Renaming a key on only one side makes doWork throw
         * for a missing id.
         */
        const val DATA_COURSE_PUBLIC_ID = "coursePublicId"
        const val DATA_COURSE_VERSION_PUBLIC_ID = "courseVersionPublicId"

        fun enqueue(coursePublicId: String, courseVersionPublicId: String) {
            val data = workDataOf(
                DATA_COURSE_PUBLIC_ID to coursePublicId,
                DATA_COURSE_VERSION_PUBLIC_ID to courseVersionPublicId
            )

            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val workRequest = OneTimeWorkRequestBuilder<DownloadCourseImagesWorker>()
                .setInputData(data)
                .setConstraints(constraints)
                .build()

            // KEEP with one name per course means a second enqueue for the same course is dropped
            // while a request is pending or running, even if it carries another version id.
            // Different courses get different names and run independently.
            WorkManager.getInstance(H19Application.instance)
                .enqueueUniqueWork(
                    "${this::class.java.name}_$coursePublicId",
                    ExistingWorkPolicy.KEEP,
                    workRequest
                )
        }
    }

    @Inject
    lateinit var downloadCourseUseCase: DownloadCourseUseCase

    override suspend fun doWork(): Result {
        val coursePublicId = inputData.getString(DATA_COURSE_PUBLIC_ID)
            ?: throw IllegalStateException("CourseId is missing")

        val courseVersionPublicId = inputData.getString(DATA_COURSE_VERSION_PUBLIC_ID)
            ?: throw IllegalStateException("CourseVersionId is missing")

        val params = DownloadCourseUseCase.Params(
            coursePublicId = coursePublicId,
            courseVersionPublicId = courseVersionPublicId,
            isPolygonDownloadEnabled = true,
            downloadType = DownloadCourseUseCase.DownloadType.CourseImagesAndPolygons
        )

        downloadCourseUseCase.invoke(params)

        return Result.success()
    }
}
