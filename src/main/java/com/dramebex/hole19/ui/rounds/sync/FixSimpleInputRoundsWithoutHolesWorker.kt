/*
 * Background job that finds simple input rounds stored without holes, marks each one's metadata as
 * no longer local and deletes its local copy so it can be fetched again. Each round is handled on
 * its own: a failure is logged, asks for a full metadata sync, and does not stop the rest. When
 * any rounds were found, the counts are recorded as a non-fatal exception.
 */
package com.dramebex.hole19.ui.rounds.sync

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dramebex.hole19.common.app.H19Application
import com.dramebex.hole19.data.preferences.UserGeneralPreferences
import com.dramebex.hole19.data.repository.RoundMetadataRepository
import com.dramebex.hole19.data.repository.RoundRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import hole19.sharedLegacy.logging.Log
import java.util.concurrent.CancellationException
import javax.inject.Inject

@HiltWorker
class FixSimpleInputRoundsWithoutHolesWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters
) : CoroutineWorker(context, params) {

    @Inject
    lateinit var roundMetadataRepository: RoundMetadataRepository

    @Inject
    lateinit var roundRepository: RoundRepository

    @Inject
    lateinit var userGeneralPreferences: UserGeneralPreferences

    override suspend fun doWork(): Result {
        val roundsWithoutHoles = roundRepository.findSimpleInputRoundsWithoutHoles()
        Log.i("Found ${roundsWithoutHoles.size} rounds with invalid holes")

        var successCount = 0
        roundsWithoutHoles.forEach {
            // Metadata is updated before the local delete, so if the update throws, the round is
            // not deleted, and successCount only grows when both calls succeed.
            try {
                roundMetadataRepository.setRoundAsNotLocal(it.publicId)
                roundRepository.deleteRoundLocally(it.localId)
                successCount++
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Throwable) {
                Log.e("Failed to mark round ${it.serverId} as re-download", ex)
                // Each failed round sets the same true flag, so many failures ask for one full
                // sync.
                userGeneralPreferences.setNeedsRoundMetadataFullSync(needsFullSync = true)
            }
        }

        // Nothing is reported when no rounds were found; with 3 found and 2 fixed the message
        // reads "Fixed 2 out of 3 ...".
        if (roundsWithoutHoles.isNotEmpty()) {
            Log.i("Successfully marked $successCount out of ${roundsWithoutHoles.size} as to re-download")
            FirebaseCrashlytics.getInstance().recordException(
                FixSimpleInputRoundsWithoutHolesException(
                    rounds = roundsWithoutHoles.size,
                    successCount = successCount
                )
            )
        }

        // Success is returned even when every round failed, so WorkManager does not retry.
        return Result.success()
    }

    companion object {
        fun enqueue() {
            val workRequest = OneTimeWorkRequestBuilder<FixSimpleInputRoundsWithoutHolesWorker>().build()
            // One fixed unique name with REPLACE means a new request cancels any pending or
            // running run and takes its place.
            WorkManager.getInstance(H19Application.instance).enqueueUniqueWork(
                Companion::class.java.name,
                ExistingWorkPolicy.REPLACE,
                workRequest
            )
        }
    }
}
