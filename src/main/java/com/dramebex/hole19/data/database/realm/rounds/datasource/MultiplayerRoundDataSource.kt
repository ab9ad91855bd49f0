/*
 * Stores and queries MultiplayerRoundRealm records through RealmWrapper, keyed by a local id that
 * is allocated as one more than the largest stored id. Before any upsert, assignIdAndKeys settles
 * the round's id and then stamps each hole and its input data with a compound key built from that
 * id and the hole sequence. Lookups filter by localId, roundId, buddyId or publicId. Deletes
 * report failure as false instead of throwing, except for cancellation.
 */
package com.dramebex.hole19.data.database.realm.rounds.datasource

import com.dramebex.hole19.data.database.exceptions.objectNotFoundError
import com.dramebex.hole19.data.database.realm.RealmWrapper
import com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm
import com.dramebex.hole19.data.database.realm.rounds.models.MultiplayerRoundRealm
import io.realm.Case
import io.realm.kotlin.where
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.CancellationException
import javax.inject.Inject

class MultiplayerRoundDataSource @Inject constructor(
    private val realmWrapper: RealmWrapper,
) {

    /**
     * Only a round still holding the default id is given a new one, and a passed localId is used
     * before a fresh lookup. Holes are rekeyed on every call, even when the id is kept.
     */
    private suspend fun assignIdAndKeys(roundDetails: MultiplayerRoundRealm, localId: Long? = null) {
        if (roundDetails.isDefaultLocalId()) {
            roundDetails.localId = localId ?: nextLocalId()
        }

        roundDetails.holes.forEach {
            val compoundKey = HoleRealm.multiplayerRoundCompoundKey(roundDetails.localId, it.sequence)
            it.compoundKey = compoundKey
            it.inputData.compoundKey = compoundKey
        }
    }

    /**
     * For example, a stored maximum of 7 gives 8, and an empty table gives a null max, so 1.
     */
    private suspend fun nextLocalId(): Long = realmWrapper.realmPrimitiveRead { realm ->
        (realm.where<MultiplayerRoundRealm>().max("localId")?.toLong() ?: 0L) + 1L
    }

    /**
     * The maximum is read once, so three rounds after a max of 7 get 8, 9 and 10. Nothing is
     * stored here, so these ids only stay unique if the rounds are written before the next lookup.
     */
    suspend fun assignNewIds(roundDetails: List<MultiplayerRoundRealm>) {
        if (roundDetails.isEmpty()) return

        val startId = nextLocalId()
        roundDetails.forEachIndexed { index, round ->
            assignIdAndKeys(round, startId + index)
        }
    }

    // Cancellation is rethrown; any other failure yields false.
    suspend fun delete(id: Long): Boolean = try {
        realmWrapper.realmWrite { realm ->
            val query = realm.where<MultiplayerRoundRealm>()
            when (val key: Any = id) {
                is Long -> query.equalTo("localId", key)
                is Int -> query.equalTo("localId", key)
                is String -> query.equalTo("localId", key, Case.SENSITIVE)
                else -> throw IllegalArgumentException("Unsupported ID type: ${key::class}")
            }
            // A missing row is not an error, so the method still returns true.
            query.findFirst()?.deleteFromRealm()
        }
        true
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        false
    }

    suspend fun deleteAll(roundId: Long) {
        realmWrapper.realmWrite {
            // Removes every row sharing the roundId in one transaction.
            it.where<MultiplayerRoundRealm>().equalTo("roundId", roundId).findAll().deleteAllFromRealm()
        }
    }

    suspend fun find(id: Long) = realmWrapper.realmRead { realm ->
        val query = realm.where<MultiplayerRoundRealm>()
        when (val key: Any = id) {
            is Long -> query.equalTo("localId", key)
            is Int -> query.equalTo("localId", key)
            is String -> query.equalTo("localId", key, Case.SENSITIVE)
            else -> throw IllegalArgumentException("Unsupported ID type: ${key::class}")
        }
        // realmRead resolves the query to a single object, and a null result throws
        // objectNotFoundError carrying the id.
        query
    } ?: objectNotFoundError(id.toString(), MultiplayerRoundRealm::class.java)

    /**
     * Sorting by localId returns rows in the order their ids were allocated.
     */
    suspend fun findByRound(roundId: Long) = realmWrapper.realmListRead {
        it.where<MultiplayerRoundRealm>()
            .equalTo("roundId", roundId)
            .sort("localId")
    }

    suspend fun findByRoundAndPlayerId(roundId: Long, playerId: Long) = realmWrapper.realmRead {
        it.where<MultiplayerRoundRealm>()
            .equalTo("roundId", roundId)
            .equalTo("buddyId", playerId)
    } ?: objectNotFoundError(roundId.toString(), MultiplayerRoundRealm::class.java)

    suspend fun findRoundsWithoutStrokes() = realmWrapper.realmListRead {
        it.where<MultiplayerRoundRealm>()
            .equalTo("isMatchplayPlayer", false)
            .equalTo("holes._inputData.simpleInputData.numStrokes", 0f)
            .isNotNull("endedAt")
    }

    fun getRealmWrapper() = realmWrapper

    /**
     * Every hole of each matching round is marked in a single write, and publicIds with no row are
     * ignored.
     */
    suspend fun markHolesAsSynced(publicIds: List<String>) {
        realmWrapper.realmWrite { realm ->
            val rounds = realm.where<MultiplayerRoundRealm>()
                .`in`("publicId", publicIds.toTypedArray(), Case.SENSITIVE)
                .findAll()

            rounds.forEach { round ->
                round.holes.forEach { hole ->
                    hole.markAsSynced()
                }
            }
        }
    }

    /**
     * Unlike findByRound, this query has no sort.
     */
    fun observeRounds(roundId: Long): Flow<List<MultiplayerRoundRealm>> = realmWrapper.realmListFlow {
        it.where<MultiplayerRoundRealm>()
            .equalTo("roundId", roundId)
    }

    suspend fun upsert(roundDetails: MultiplayerRoundRealm): MultiplayerRoundRealm {
        // Keys are assigned before the write so the stored copy carries them. The caller gets back
        // the object it passed in, now with ids set.
        assignIdAndKeys(roundDetails)
        realmWrapper.realmWrite { realm ->
            realm.copyToRealmOrUpdate(roundDetails)
        }
        return roundDetails
    }

    suspend fun upsertAll(roundDetails: List<MultiplayerRoundRealm>) {
        // partition places default-id rounds in retainIds, which receive a consecutive block of
        // new ids. fetchIds keep their ids and only get hole keys.
        val (retainIds, fetchIds) = roundDetails.partition { it.isDefaultLocalId() }
        assignNewIds(retainIds)
        fetchIds.forEach { assignIdAndKeys(it) }
        // Both lists are written in the same transaction.
        realmWrapper.realmWrite { realm ->
            realm.copyToRealmOrUpdate(fetchIds)
            realm.copyToRealmOrUpdate(retainIds)
        }
    }
}
