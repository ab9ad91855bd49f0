/*
 * Registers the device for the user in the background, with an optional reset flag. enqueue stores
 * the flag in the work input and schedules a network-constrained request under a single shared
 * name. doWork reads the flag back and passes it to RegisterDeviceControllerUseCase, returning
 * success once that call completes.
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
import com.dramebex.hole19.domain.user.usecases.device.RegisterDeviceControllerUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import javax.inject.Inject

/**
 * A worker that registers the device for the user, using [RegisterDeviceControllerUseCase].
 * If the resetRegistration flag is passed, the registration is reset.
 * */
@HiltWorker
class RegisterDeviceWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters
) : CoroutineWorker(context, params) {
    /**
     * Filled by Hilt field injection after WorkManager creates the worker, so it is set before
     * doWork reads it.
     */
    @Inject
    internal lateinit var registerDeviceControllerUseCase: RegisterDeviceControllerUseCase

    companion object {
        internal const val KEY_RESET = "Reset"

        fun enqueue(resetRegistration: Boolean = false) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val data = workDataOf(KEY_RESET to resetRegistration)
            val workRequest = OneTimeWorkRequestBuilder<RegisterDeviceWorker>()
                .setInputData(data)
                .setConstraints(constraints)
                .build()

            // REPLACE under one shared name means the latest enqueue wins. A pending request with
            // resetRegistration true is cancelled by a later call that uses the default false.
            WorkManager.getInstance(H19Application.instance)
                .enqueueUniqueWork(
                    this::class.java.name,
                    ExistingWorkPolicy.REPLACE,
                    workRequest
                )
        }
    }

    override suspend fun doWork(): Result {
        // A missing key yields false, the same as enqueue's default.
        val resetRegistration = inputData.getBoolean(KEY_RESET, false)
        registerDeviceControllerUseCase.invoke(resetRegistration)
        return Result.success()
    }
}
