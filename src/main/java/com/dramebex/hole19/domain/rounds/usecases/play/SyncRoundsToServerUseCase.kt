/*
 * Walks all of the user's rounds once and reports whether every one ended up consistent with the
 * server. Rounds marked as locally deleted go to the repository for deletion. Unsynced rounds go
 * through SyncRoundRemotelyUseCase, and rounds already synced count as successes.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.data.repository.RoundRepository
import hole19.sharedLegacy.logging.Log
import java.util.concurrent.CancellationException
import javax.inject.Inject

class SyncRoundsToServerUseCase @Inject constructor(
    private val syncRoundRemotelyUseCase: SyncRoundRemotelyUseCase,
    private val roundRepository: RoundRepository
)
{
    suspend operator fun invoke(): Boolean {
        // Keeps one result per round, so a single failure does not stop the loop from handling the
        // remaining rounds.
        val roundResults = mutableListOf<Result<*>>()

        val rounds = roundRepository.findUserRounds()
        rounds.forEach {
            if (it.locallyDeleted) {
                val result = try {
                    roundRepository.deleteRound(it)
                    Result.success(Unit)
                } catch (e: CancellationException) {
                    // Cancellation must propagate instead of being recorded as a failed result
                    throw e
                } catch (e: Throwable) {
                    // Any other exception becomes a failed entry instead of ending the loop.
                    Result.failure(e)
                }
                roundResults.add(result)
            } else if (!it.isSyncedToServer()) {
                val result = syncRoundRemotelyUseCase(it)
                if (result.isSuccess) {
                    Log.d("Round ${it.localId} synced successfully to server")
                }
                // Failures are only logged here; the caller sees them only as a false return
                // value.
                result.exceptionOrNull()?.let { exception ->
                    Log.i("RoundSyncWorker: ${exception.message}")
                }
                roundResults.add(result)
            } else {
                roundResults.add(Result.success(Unit))
            }
        }

        // With rounds synced, deleted-and-failed and unsynced-and-succeeded, the results are
        // success, failure, success, so this returns false. With no rounds at all it returns true.
        return roundResults.all { it.isSuccess }
    }
}
