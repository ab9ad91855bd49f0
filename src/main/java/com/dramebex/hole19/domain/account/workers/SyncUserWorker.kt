/*
 * Refreshes the user from the server and then syncs golf clubs, as unique background work that
 * starts only with network access. enqueue builds the request, and WorkManager later calls doWork.
 */
package com.dramebex.hole19.domain.account.workers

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
import com.dramebex.hole19.data.repository.ClubsRepository
import com.dramebex.hole19.domain.user.usecases.SyncUserFromServerUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import javax.inject.Inject

@HiltWorker
class SyncUserWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters
) : CoroutineWorker(context, params) {

    @Inject
    internal lateinit var clubsRepository: ClubsRepository

    @Inject
    internal lateinit var syncUserFromServerUseCase: SyncUserFromServerUseCase

    override suspend fun doWork(): Result {
        // The user sync finishes before the clubs sync starts. An exception here skips the clubs
        // sync, and success is not returned.
        syncUserFromServerUseCase()
        clubsRepository.syncGolfClubs()
        return Result.success()
    }

    companion object {
        fun enqueue() {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val request = OneTimeWorkRequest
                .Builder(SyncUserWorker::class.java)
                .setConstraints(constraints)
                .build()
            // The unique name is the companion class name, so a repeated enqueue replaces any
            // pending or running sync instead of queuing another.
            WorkManager.getInstance(H19Application.instance)
                .enqueueUniqueWork(
                    this::class.java.name,
                    ExistingWorkPolicy.REPLACE,
                    request
                )
        }
    }
}
