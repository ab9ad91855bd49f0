package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.rounds.datasource.RoundDataSource
import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.database.realm.rounds.models.toSideGamesApiModel
import com.dramebex.hole19.data.network.apis.RoundsAPIV4
import com.dramebex.hole19.data.network.models.requests.rounds.RoundSideGamesSyncRequest
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import hole19.sharedLegacy.logging.Log
import java.util.concurrent.CancellationException

class RoundRepository(
    internal val roundDataSource: RoundDataSource,
    private val roundsAPIV4: RoundsAPIV4
) {
    // Syncs the round, then rebuilds its group from the stored round
    suspend fun syncRoundGroup(localRoundId: Long, token: String?): RoundGroup {
        // A failed sync throws here, before the stored round is read.
        syncRound_0E7RQCE(localRoundId, token).getOrThrow()
        val round: RoundRealm = find(localRoundId)
        return toRoundGroup(round)
    }

    suspend fun syncRoundsToServer(): Boolean {
        val roundSyncResults = mutableListOf<Result<Unit>>().apply {
            roundDataSource.findRoundsToSync().forEach { realm ->
                val result = if (realm.locallyDeleted) {
                    try {
                        deleteRound(realm.localId)
                        Result.success(Unit)
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so the coroutine stops instead of recording it
                        // as a failed delete.
                        throw e
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                } else if (!realm.isSyncedToServer) {
                    syncRound_0E7RQCE(realm.localId).also {
                        if (it.isSuccess) {
                            Log.d("Round ${realm.localId} synced successfully to server")
                        }
                        it.exceptionOrNull()?.let { throwable ->
                            Log.i("RoundSyncWorker: ${throwable.message}")
                        }
                    }
                } else {
                    Result.success(Unit)
                }
                add(result)
            }
        }

        // Side-game failures are only logged and never change the returned result. The first
        // failure skips the remaining rounds' side games.
        try {
            roundDataSource.findRoundsWithSideGamesToSync().forEach { realm ->
                syncSideGames(realm.localId)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (throwable: Throwable) {
            Log.i("RoundSyncWorker side games: ${throwable.message}")
        }

        // Only delete and sync results count. An empty list returns true.
        return roundSyncResults.all { it.isSuccess }
    }

    suspend fun syncSideGames(localRoundId: Long) {
        val round = find(localRoundId)

        // With no side games, the network call is skipped.
        if (round.sideGames.isEmpty()) {
            // No side games to sync - mark them as synced locally
            markSideGamesAsSynced(localRoundId)
            return
        }

        val request = RoundSideGamesSyncRequest(
            round.roundGroupId,
            round.roundGroupCreationToken.orEmpty(),
            round.toSideGamesApiModel()
        )

        val response = roundsAPIV4.syncSideGames(request)

        // Build map of creationToken -> serverId from response
        val serverIdMap = response.sideGames
            ?.associate { it.creationToken to it.serverId }
            .orEmpty()

        update(localRoundId, false) { realm ->
            realm.sideGames.forEach { sideGame ->
                serverIdMap[sideGame.creationToken]?.let { sideGame.serverId = it }
            }
            realm.setSideGamesSynced()
        }
    }
}
