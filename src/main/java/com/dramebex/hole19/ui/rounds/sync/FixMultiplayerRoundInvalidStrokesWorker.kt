/*
 * Background job that finds multiplayer rounds without any strokes and deletes each finished,
 * synced local copy after clearing its local marker, so it is downloaded again. Each round is
 * handled on its own: a failure is logged and the loop moves on, while cancellation is rethrown.
 * enqueue schedules one unique run.
 */
package com.dramebex.hole19.ui.rounds.sync

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.dramebex.hole19.common.app.H19Application
import com.dramebex.hole19.data.repository.MultiplayerRoundRepository
import com.dramebex.hole19.data.repository.RoundMetadataRepository
import com.dramebex.hole19.data.repository.RoundRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import hole19.sharedLegacy.logging.Log
import java.util.concurrent.CancellationException
import javax.inject.Inject

@HiltWorker
class FixMultiplayerRoundInvalidStrokesWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters
) : CoroutineWorker(context, params) {

    @Inject
    lateinit var multiplayerRoundRepository: MultiplayerRoundRepository

    @Inject
    lateinit var roundMetadataRepository: RoundMetadataRepository

    @Inject
    lateinit var roundRepository: RoundRepository

    override suspend fun doWork(): Result {
        val serverRounds = multiplayerRoundRepository.findRoundsWithoutAnyStrokes()

        Log.d("Found ${serverRounds.size} rounds with invalid data")

        // Counts only rounds actually marked, so a skipped or failed round gives a summary such as
        // 2 out of 3.
        var count = 0

        for (serverRound in serverRounds) {
            try {
                val localRound = roundRepository.findUserRound(serverRound.roundId)

                // In-progress or unsynced rounds are skipped, so local data not yet on the server
                // is never deleted.
                if (!localRound.isInProgress() && localRound.isSynced) {
                    Log.d("Marking ${localRound.publicId} to re-download")
                    // Clearing the local flag and copy makes the round get downloaded again
                    roundMetadataRepository.setRoundAsNotLocal(localRound.publicId!!)
                    // The !! above throws on a null publicId before anything is deleted, and the
                    // catch below logs it.
                    roundRepository.deleteRoundLocally(localRound.localId)

                    count++
                } else {
                    Log.d("Round ${localRound.publicId} is not synced to server, skipping")
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.e("Failed to mark round ${serverRound.serverId} as re-download", e)
            }
        }

        if (serverRounds.isNotEmpty()) {
            Log.d("Successfully marked $count out of ${serverRounds.size} as to re-download")
        }

        // Success is returned even when rounds failed, so WorkManager does not retry.
        return Result.success()
    }

    companion object {

        fun enqueue() {
            val request = OneTimeWorkRequest
                .Builder(FixMultiplayerRoundInvalidStrokesWorker::class.java)
                .build()

            // The unique name is the companion's class name, and REPLACE replaces any pending or
            // running instance with this request.
            WorkManager.getInstance(H19Application.getInstance())
                .enqueueUniqueWork(this::class.java.name, ExistingWorkPolicy.REPLACE, request)
        }
    }
}
