/*
 * Pulls round headers from the server and reconciles them with local rounds and round metadata.
 * The invoke method chooses between two fetches: an incremental one that pages from the newest
 * stored metadata update date, or a full one that preference flags can force. Each header then
 * updates its matching local round, which may flag that round for re-upload or drop its closed
 * local copy. All headers are then upserted into metadata in one batch. Inside each runCatching,
 * cancellation is rethrown, while other failures are logged or treated as absent.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.data.network.apis.RoundsAPIV3
import com.dramebex.hole19.data.network.models.response.rounds.RoundHeaderResponse
import com.dramebex.hole19.data.network.models.response.rounds.RoundHeadersResponse
import com.dramebex.hole19.data.preferences.UserGeneralPreferences
import com.dramebex.hole19.data.repository.RoundMetadataRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.rounds.usecases.play.SyncRoundsFromServerUseCaseKt.ROUND_HEADER_LIMIT

import hole19.sharedLegacy.logging.Log

import java.util.concurrent.CancellationException

import javax.inject.Inject

class SyncRoundsFromServerUseCase @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val roundRepository: RoundRepository,
    private val roundMetadataRepository: RoundMetadataRepository,
    private val userGeneralPreferences: UserGeneralPreferences,
    private val roundsApiV3: RoundsAPIV3,
) {

    suspend operator fun invoke() {
        val userAccount = userAccountRepository.getUserAccount()
        val hasDoneMigration = userGeneralPreferences.hasDoneRoundMetadataStatisticsMigration()
        // A full sync runs when one was requested or when the statistics migration has not run
        // yet. For example, with needsFullSync false and the migration done, the incremental path
        // is taken.
        val doFullSync = userGeneralPreferences.getNeedsRoundMetadataFullSync() || !hasDoneMigration
        val responses = if (!doFullSync) {
            // Either a missing most-recent record or a null updatedAt throws inside runCatching
            // and becomes null. That null sends control to fetchRounds() with no cursors.
            val mostRecentUpdateDate = runCatching { roundMetadataRepository.findMostRecent()!!.updatedAt!! }
                .onFailure { if (it is CancellationException) throw it }
                .getOrNull()
            // Without a known last update date, fall back to fetching everything
            if (mostRecentUpdateDate != null) fetchRecentRounds(mostRecentUpdateDate) else fetchRounds()
        } else {
            Log.i("Forcing a round metadata full sync.")
            fetchRounds()
        }

        val roundHeaders = buildList {
            for (response in responses) {
                addAll(response.roundHeadersList)
            }
        }

        // Rounds are updated one by one, so one failure is logged and does not stop the rest or
        // the batch upsert below.
        for (round in roundHeaders) {
            runCatching { updateRound(round) }
                .onFailure {
                    if (it is CancellationException) throw it
                    Log.e("Failed to update round with server id #${round.serverId}", it)
                }
        }

        runCatching {
            // The upsert gets every gathered header, whatever happened to the per-round updates
            // above. A failure here is only logged.
            roundMetadataRepository.upsertAll(roundHeaders, userAccount.serverId)
        }.onFailure {
            if (it is CancellationException) throw it
            Log.e("Failed to batch sync round metadata", it)
        }.getOrNull()?.let { rounds ->
            Log.d("Synced back ${rounds.size} rounds")
        }

        // This is set even when the batch upsert failed, because that failure was only logged.
        userGeneralPreferences.setHasSyncedRounds(true)

        if (!doFullSync) {
            return
        }

        // This is reached only on the full-sync path. If the code above throws first, the flags
        // stay set and the next call repeats the full sync.
        userGeneralPreferences.setNeedsRoundMetadataFullSync(false)
        userGeneralPreferences.setHasDoneRoundMetadataStatisticsMigration(true)
    }

    private suspend fun updateRound(localRound: RoundHeaderResponse) {
        // If no local round has this server id, or the lookup fails, there is nothing to update.
        val persistedRound = runCatching { roundRepository.findByServerId(localRound.serverId) }
            .onFailure { if (it is CancellationException) throw it }
            .getOrNull() ?: return

        // This runs before the open-round and sync checks below, so even the open round or an
        // unsynced round takes these server values.
        roundRepository.update(roundId = persistedRound.localId, markUnsynced = false) {
            it.startedAt = localRound.startedAt
            it.locallyDeleted = localRound.status == "deleted"
            it.scoreDifferential = localRound.stats.scoreDifferential
            it.roundGroupCreationToken = localRound.roundGroup.creationToken
        }

        val openRoundCreationToken = runCatching { roundRepository.findOpenRound() }
            .onFailure { if (it is CancellationException) throw it }
            .getOrNull()?.creationRequestToken

        // The round currently open and any round not yet synced to the server are left as they
        // are. A failed or empty open-round lookup gives a null token.
        if (
            persistedRound.creationRequestToken == openRoundCreationToken
            || !persistedRound.isSyncedToServer
        ) {
            return
        }

        if (localRound.shouldReSync) {
            roundRepository.markRoundAsNotSynced(persistedRound.localId)
        } else if (localRound.status == "closed" && (persistedRound.lastSyncedAtMillis ?: 0L) < localRound.updatedAtMillis) {
            roundMetadataRepository.setRoundAsNotLocal(persistedRound.publicId)
            roundRepository.deleteRoundLocally(persistedRound.localId)
        }
    }

    /**
     * Fetches the first page since the cursor, then passes its next cursor to fetchRounds, which
     * keeps paging with the same since cursor and status filter.
     */
    private suspend fun fetchRecentRounds(mostRecentUpdateDate: String): List<RoundHeadersResponse> {
        val status = listOf("deleted", "closed")
        val response = roundsApiV3.roundHeaders(
            since = mostRecentUpdateDate,
            status = status
        )

        // The server echoing our own cursor back means there is nothing newer
        if (response.paging.sinceCursor == mostRecentUpdateDate) {
            return emptyList()
        }

        val nextCursor = response.paging.nextCursor
        val nextBatches = if (nextCursor == null) {
            emptyList()
        } else {
            fetchRounds(nextCursor, mostRecentUpdateDate, status)
        }

        return listOf(response) + nextBatches
    }

    private suspend fun fetchRounds(
        nextCursor: String? = null,
        sinceCursor: String? = null,
        status: List<String>? = null,
    ): List<RoundHeadersResponse> {
        val batches = mutableListOf<RoundHeadersResponse>()
        var mNextCursor: String? = nextCursor

        do {
            val rounds = roundsApiV3.roundHeaders(
                before = mNextCursor,
                since = sinceCursor,
                status = status,
                count = ROUND_HEADER_LIMIT,
            )

            batches.add(rounds)

            // Stop paging once the cursor just requested has reached the since cursor
            val reachedSinceCursor = mNextCursor != null && sinceCursor != null && mNextCursor <= sinceCursor
            mNextCursor = rounds.paging.nextCursor
        } while (mNextCursor != null && !reachedSinceCursor)

        return batches
    }

}
