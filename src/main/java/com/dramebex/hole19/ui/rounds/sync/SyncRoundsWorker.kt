/*
 * Syncs rounds in the background: doWork pushes local rounds to the server through the repository,
 * logs the returned status, then pulls rounds from the server. It reports success once both steps
 * return. enqueue schedules one such run through WorkManager.
 */
package com.dramebex.hole19.ui.rounds.sync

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
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.rounds.usecases.play.SyncRoundsFromServerUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject

@HiltWorker
class SyncRoundsWorker @AssistedInject constructor(
    @Assisted context: Context, @Assisted params: WorkerParameters
) : CoroutineWorker(context, params) {

    @Inject
    lateinit var roundRepository: RoundRepository

    @Inject
    lateinit var syncRoundsFromServerUseCase: SyncRoundsFromServerUseCase

    override suspend fun doWork(): Result {
        // The status is only logged, so the pull below runs whatever the push reports.
        val syncRoundsToServerStatus = roundRepository.syncRoundsToServer()
        Log.d("Synced rounds to server status: $syncRoundsToServerStatus")

        syncRoundsFromServerUseCase()
        return Result.success()
    }

    companion object {
        fun enqueue() {
            // WorkManager holds the run until the device has a network connection of any kind.
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val request = OneTimeWorkRequest.Builder(SyncRoundsWorker::class.java)
                .setConstraints(constraints)
                .build()

            // With KEEP and the companion's class name as the unique name, a call made while a run
            // is pending or running is dropped instead of queued again.
            WorkManager.getInstance(H19Application.getInstance())
                .enqueueUniqueWork(Companion::class.java.name, ExistingWorkPolicy.KEEP, request)
        }
    }

}
