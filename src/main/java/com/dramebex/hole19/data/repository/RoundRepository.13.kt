package com.dramebex.hole19.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.dramebex.hole19.common.app.UniqueIdentifierProvider
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.data.network.apis.RoundsAPIV4
import com.dramebex.hole19.data.network.errors.exceptions.InvalidSyncException
import com.dramebex.hole19.data.network.models.requests.builders.RoundSyncRequestBuilder
import com.dramebex.hole19.domain.exceptions.OutdatedSyncDataException
import com.dramebex.hole19.domain.exceptions.RoundSyncException
import hole19.sharedLegacy.logging.Log
import java.util.concurrent.CancellationException

@StabilityInferred(parameters = 0)
class RoundRepository(
    private val roundsAPIV4: RoundsAPIV4,
    private val userAccountRepository: UserAccountRepository,
    private val multiplayerRoundRepository: MultiplayerRoundRepository,
    private val uniqueIdentifierProvider: UniqueIdentifierProvider,
) {
    suspend fun syncRound(roundId: Long, tripUniqueId: String?): Result<Unit> {
        return try {
            val allMultiplayerRounds = findMultiplayerRoundsByRoundId(roundId)
            val roundRealm = find(roundId)

            // If the round is locally deleted - skip sync! We should never sync a deleted round.
            if (roundRealm.locallyDeleted) {
                throw InvalidSyncException("We should not sync a round that is deleted!")
            }

            val roundRealmWithCreationRequestToken = if (roundRealm.creationRequestToken.isNotBlank()) {
                roundRealm
            } else {
                // If the round has no creation request token - we generate and save one before doing
                // any server requests.
                update(roundId) {
                    it.creationRequestToken = uniqueIdentifierProvider.generate()
                }
            }

            val tryStartSyncMetadata = roundRealmWithCreationRequestToken.toSyncMetadata()

            // The round itself is only sent when it was never synced or has holes waiting to sync.
            val roundToSync = roundRealmWithCreationRequestToken.takeIf { round ->
                !round.isSyncedToServer() || round.holes.any { hole -> hole.requiresSync() }
            }

            val me = userAccountRepository.getUserAccount()

            val allRoundsToSync = allMultiplayerRounds.filter {
                roundsToSync -> !roundsToSync.isSyncedToServer() || roundsToSync.holes.any { holeRoundsToSync -> holeRoundsToSync.requiresSync() }
            }

            val roundRequest = RoundSyncRequestBuilder.build(
                tryStartSyncMetadata,
                roundToSync,
                me,
                allRoundsToSync,
                tripUniqueId,
                toRoundGroup(roundRealm).allMatchups(),
            )

            if (roundRequest.rounds.isEmpty()) {
                throw InvalidSyncException("Round is already synced")
            }

            val syncResult = try {
                Result.success(roundsAPIV4.syncRound(roundRequest))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }

            val syncError = syncResult.exceptionOrNull()
            if (syncError == null) {
                val response = syncResult.getOrThrow()
                updateRoundData(
                    roundRealmWithCreationRequestToken,
                    allMultiplayerRounds,
                    response.rounds,
                    response.roundGroupId,
                    response.teamRounds,
                )
                Result.success(Unit)
            } else {
                // Any other error leaves local data untouched and returns the original,
                // unconverted exception.
                when (val error = syncError.asH19Exception()) {
                    is OutdatedSyncDataException -> {
                        // The server reports outdated sync data: download the round group again.
                        fetchAndUpdateRoundGroup(roundId)
                        markRoundAsNotSynced(roundId)
                        Result.failure(syncError)
                    }

                    is RoundSyncException -> {
                        // Store again the multiplayer rounds the server rejected.
                        error.failedRoundsTokens.forEach { failedToken ->
                            allMultiplayerRounds.find {
                                it.creationToken == failedToken
                            }?.let { multiplayerRoundToMarkForError ->
                                multiplayerRoundRepository.upsert(multiplayerRoundToMarkForError, false)
                            }
                        }

                        // A null list is treated the same as an empty one.
                        if (error.failedTeamRoundsTokens?.isNotEmpty() == true) {
                            markRoundFormationsAsNotSynced(roundId)
                        }

                        // Only the own round's token decides the overall outcome; other rounds
                        // failing still yields success once the successful ones are stored.
                        if (error.failedRoundsTokens.contains(roundRealmWithCreationRequestToken.creationRequestToken)) {
                            // The round itself failed to sync.
                            markRoundAsNotSynced(roundId)
                            Result.failure(syncError)
                        } else {
                            // Partial success: only the rounds and team rounds the server
                            // accepted, as carried by the exception, are written back.
                            updateRoundData(
                                roundRealmWithCreationRequestToken,
                                allMultiplayerRounds,
                                error.successfulRounds,
                                error.roundGroupId,
                                error.successfulTeamRounds,
                            )

                            Result.success(Unit)
                        }
                    }

                    else -> Result.failure(syncError)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // InvalidSyncException marks an expected skip, so it is logged at info level; anything
            // else is logged as an error.
            if (e is InvalidSyncException) {
                Log.i("Skipping sync: ${e.message}")
            } else {
                Log.e(e)
            }
            Result.failure(e)
        }
    }
}
