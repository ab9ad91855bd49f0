/*
 * Runs the course update use case once in the background through WorkManager, when a network is
 * connected. Callers use enqueue, which builds the request and submits it as unique work.
 * WorkManager later creates the worker and calls doWork.
 */
package com.dramebex.hole19.uilegacy.courses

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
import com.dramebex.hole19.uilegacy.courses.common.usecases.UpdateCoursesUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import javax.inject.Inject

@HiltWorker
class CourseUpdateWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters
) : CoroutineWorker(context, params) {

    @Inject lateinit var updateCoursesUseCase: UpdateCoursesUseCase

    override suspend fun doWork(): Result {
        // Success is returned whenever the use case returns, so there is no retry result.
        updateCoursesUseCase()
        return Result.success()
    }

    companion object {
        fun enqueue() {
            val constraints = Constraints.Builder().apply {
                // WorkManager holds the request until a connected network is available.
                setRequiredNetworkType(NetworkType.CONNECTED)
            }.build()

            val request = OneTimeWorkRequestBuilder<CourseUpdateWorker>()
                .setConstraints(constraints)
                .build()

            WorkManager.getInstance(H19Application.getInstance())
                .enqueueUniqueWork(javaClass.name, ExistingWorkPolicy.KEEP, request)
        }
    }
}
