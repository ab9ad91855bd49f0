/*
 * Reads, observes and writes golf rounds stored in Realm, building each query from `RoundRealm`
 * property names and handing it to `RealmWrapper` for one-shot reads, lists, primitive reads or
 * flows. Single lookups fall back to `objectNotFoundError` when the wrapper yields null. Writes
 * first give holes compound keys derived from the round's local id, so a new round's id must be
 * assigned before its keys are built. `upsert` also assigns ids to multiplayer rows and links them
 * to the round, then saves all of them in one write.
 */
package com.dramebex.hole19.data.database.realm.rounds.datasource

import com.google.gson.Gson
import com.dramebex.hole19.data.database.exceptions.objectNotFoundError
import com.dramebex.hole19.data.database.realm.RealmWrapper
import com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm
import com.dramebex.hole19.data.database.realm.rounds.models.MultiplayerRoundRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundPlayerRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import hole19.core.utils.DateUtils
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.logging.Log
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.kotlin.where
import java.util.Date
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RoundDataSource @Inject constructor (
    private val realmWrapper: RealmWrapper,
    private val gson: Gson,
    private val multiplayerRoundDataSource: MultiplayerRoundDataSource,
    private val roundPlayerDataSource: RoundPlayerDataSource
) {

    /**
     * Counts rounds that have both a start and an end time; unlike `findPlayedRounds`, it does not
     * exclude locally deleted rounds. `run` returns the `count()` result rather than the query, so
     * this goes through the primitive read.
     */
    suspend fun countPlayedRounds() = realmWrapper.realmPrimitiveRead {
        it.where<RoundRealm>().run {
            isNotNull(RoundRealm::endedAt.name)
            isNotNull(RoundRealm::startedAt.name)
            count()
        }
    } ?: objectNotFoundError("countPlayedRounds()", RoundRealm::class.java)

    /**
     * Each single lookup hands the wrapper a query, because Realm's `equalTo` returns the query
     * itself as the last expression of `run`.
     */
    suspend fun find(localId: Long) = realmWrapper.realmRead {
        it.where<RoundRealm>().run {
            equalTo(RoundRealm::localId.name, localId)
        }
    } ?: objectNotFoundError("$localId", RoundRealm::class.java)

    suspend fun findByPublicId(publicId: String) = realmWrapper.realmRead {
        it.where<RoundRealm>().run {
            equalTo(RoundRealm::publicId.name, publicId)
        }
    } ?: objectNotFoundError(publicId, RoundRealm::class.java)

    /**
     * Only matches rounds that have been started, so a round created from the token but not yet
     * started is treated as not found.
     */
    suspend fun findByCreationToken(creationToken: String) = realmWrapper.realmRead {
        it.where<RoundRealm>().run {
            equalTo(RoundRealm::creationRequestToken.name, creationToken)
            isNotNull(RoundRealm::startedAt.name)
        }
    } ?: objectNotFoundError(creationToken, RoundRealm::class.java)

    suspend fun findByServerId(serverId: Long) = realmWrapper.realmRead {
        it.where<RoundRealm>().run {
            equalTo(RoundRealm::serverId.name, serverId)
        }
    } ?: objectNotFoundError("$serverId", RoundRealm::class.java)

    /**
     * Uses `apply`, which returns the query just like the `run` form of the other lookups.
     */
    suspend fun findByRoundGroupId(roundGroupId: String): RoundRealm {
        return realmWrapper.realmRead {
            it.where<RoundRealm>().apply {
                equalTo(RoundRealm::roundGroupId.name, roundGroupId)
            }
        }  ?: objectNotFoundError(roundGroupId, RoundRealm::class.java)
    }

    /**
     * Returns a flow over the query instead of a single read, so callers keep receiving the round
     * as it changes.
     */
    fun observe(localId: Long) = realmWrapper.realmFlow {
        it.where<RoundRealm>().run {
            equalTo(RoundRealm::localId.name, localId)
        }
    }

    // region finds / observes

    suspend fun findPlayedRounds() = realmWrapper.realmListRead {
        it.where<RoundRealm>().run {
            isNotNull(RoundRealm::startedAt.name)
            isNotNull(RoundRealm::endedAt.name)
            equalTo(RoundRealm::locallyDeleted.name, false)
        }
    }

    /**
     * The input mode is matched through the raw field name `inputModeRaw`, compared with the key
     * of `InputMode.SIMPLE_INPUT`, rather than through a property reference.
     */
    suspend fun findSimpleInputRoundsWithoutHoles() = realmWrapper.realmListRead {
        it.where<RoundRealm>().run {
            isNotNull(RoundRealm::startedAt.name)
            isNotNull(RoundRealm::endedAt.name)
            equalTo(RoundRealm::locallyDeleted.name, false)
            equalTo("inputModeRaw", InputMode.SIMPLE_INPUT.key)
            isEmpty(RoundRealm::holes.name)
        }
    }

    /**
     * Matches rounds that have a scheduled time but no start time, have no round group id and are
     * not locally deleted.
     */
    fun observeUnsyncedScheduledRounds(): Flow<List<RoundRealm>> {
        return realmWrapper.realmListFlow {
            it.where<RoundRealm>().apply {
                isNull(RoundRealm::startedAt.name)
                isNotNull(RoundRealm::scheduledTo.name)
                isNull(RoundRealm::roundGroupId.name)
                equalTo(RoundRealm::locallyDeleted.name, false)
            }
        }
    }

    /**
     * Realm ANDs these conditions, so this matches a started, unended, undeleted round.
     */
    suspend fun findOpenRound(): RoundRealm = realmWrapper.realmRead {
        it.where<RoundRealm>().run {
            isNull(RoundRealm::endedAt.name)
            equalTo(RoundRealm::locallyDeleted.name, false)
            isNotNull(RoundRealm::startedAt.name)
        }
    } ?: objectNotFoundError("findOpenRound()", RoundRealm::class.java)

    // region sync

    suspend fun findRoundsToSync(): List<RoundRealm> = realmWrapper.realmListRead {
        // The group makes the OR cover only these two flags, so the result is rounds that are
        // unsynced or locally deleted, further narrowed by `finishedOrScheduled`.
        it.where<RoundRealm>().run {
            beginGroup()
            equalTo(RoundRealm::isSyncedToServer.name, false)
            or()
            equalTo(RoundRealm::locallyDeleted.name, true)
            endGroup()
            RoundDataSourceKt.finishedOrScheduled(this)
        }
    }

    /**
     * Unlike `findRoundsToSync`, locally deleted rounds are excluded here.
     */
    suspend fun findRoundsWithSideGamesToSync() = realmWrapper.realmListRead {
        it.where<RoundRealm>().run {
            equalTo(RoundRealm::areSideGamesSyncedToServer.name, false)
            equalTo(RoundRealm::locallyDeleted.name, false)
            RoundDataSourceKt.finishedOrScheduled(this)
        }
    }

    // endregion sync

    suspend fun findPlayedRounds(
        beginDate: Date?,
        endDate: Date?,
        championsIds: Set<String>?,
        types: Set<RoundGameMode>?
    ): List<RoundRealm> = realmWrapper.realmListRead {
        return@realmListRead findRealmQuery(it, beginDate, endDate, championsIds, types)
    }

    fun observe(
        beginDate: Date?,
        endDate: Date?,
        championsIds: Set<String>?,
        types: Set<RoundGameMode>?
    ) = realmWrapper.realmListFlow {
        return@realmListFlow findRealmQuery(it, beginDate, endDate, championsIds, types)
    }

    /**
     * Shared by the list read and the list flow so both apply identical filters; each optional
     * filter is skipped when its argument is null, or empty for the sets.
     */
    private fun findRealmQuery(
        realm: Realm,
        beginDate: Date?,
        endDate: Date?,
        championsIds: Set<String>?,
        types: Set<RoundGameMode>?
    ): RealmQuery<RoundRealm> {
        return realm.where<RoundRealm>().apply {
            isNotNull(RoundRealm::endedAt.name)
            isNotNull(RoundRealm::startedAt.name)

            // The range is applied only when both dates are given. Each bound is first passed
            // through `DateUtils.setAsBeginningOfDay` or `setAsEndOfDay`, so the start day and the
            // end day are both included in the range.
            if (beginDate != null && endDate != null) {
                between(
                    RoundRealm::startedAt.name,
                    DateUtils.setAsBeginningOfDay(beginDate),
                    DateUtils.setAsEndOfDay(endDate)
                )
            }

            // `championsIds` is matched against `coursePublicId`.
            if (!championsIds.isNullOrEmpty()) {
                `in`(RoundRealm::coursePublicId.name, championsIds.toTypedArray())
            }

            if (!types.isNullOrEmpty()) {
                // Game modes are stored by slug, so the enum values are mapped to their slugs
                // before the `in` filter.
                val slugs = types.map { it.slug }
                `in`(RoundRealm::roundGameModeSlug.name, slugs.toTypedArray())
            }
        }
    }

    // endregion finds / observes

    // region updates

    /**
     * Gives every hole of the round, and every hole of each formation team,
     * a compound key built from the round's local id.
     */
    private fun updateHoleKeys(round: RoundRealm) {
        // Plain holes are keyed by round local id and sequence.
        for (hole in round.holes) {
            hole.compoundKey = HoleRealm.roundCompoundKey(round.localId, hole.sequence)
        }

        for (roundMergeData in round.roundFormations) {
            for (team in roundMergeData.teams) {
                for (holeRealm in team.holes) {
                    // Formation team holes also include the team's creation token.
                    holeRealm.compoundKey = HoleRealm.sharedRoundCompoundKey(
                        team.creationToken,
                        round.localId,
                        holeRealm.sequence
                    )
                }
            }
        }
    }

    /**
     * Applies the block to the round with the given local id and writes the round
     * back to the database only if its JSON form changed.
     */
    suspend fun update(
        localId: Long,
        block: (round: RoundRealm) -> Unit
    ): RoundRealm {
        val round = find(localId)
        // The snapshot is taken before `block` runs. Hole keys are refreshed before the
        // comparison, so a key change alone also counts as a change.
        val oldRoundJson = gson.toJson(round)
        block(round)
        updateHoleKeys(round)

        // When nothing changed, the method returns without touching `updatedAt` or writing.
        if (oldRoundJson == gson.toJson(round)) {
            Log.w("Update called but nothing changed for round with localId $localId")
            return round
        }

        // `updatedAt` is set only after the comparison; setting it earlier would make every call
        // look changed.
        round.updatedAt = System.currentTimeMillis()
        realmWrapper.realmWrite { it.copyToRealmOrUpdate(round) }

        return round
    }

    /** Upserts the given round, together with its multiplayer rounds and players if any. */
    suspend fun upsert(
        round: RoundRealm,
        multiplayerInfo: List<Pair<MultiplayerRoundRealm, RoundPlayerRealm>>?
    ) {
        // A new local id is the current maximum plus one: with no rounds stored, max is null and
        // the id becomes 1, and with a maximum of 7 it becomes 8.
        if (round.isDefaultLocalId()) {
            round.localId = realmWrapper.realmPrimitiveRead {
                val newLocalId = it.where<RoundRealm>().max(RoundRealm::localId.name)?.toLong() ?: 0L
                newLocalId + 1
            }
        }
        // This must follow the id assignment, because hole keys embed `round.localId`.
        updateHoleKeys(round)
        round.updatedAt = System.currentTimeMillis()
        round.isMultiplayer = !multiplayerInfo.isNullOrEmpty()

        if (multiplayerInfo.isNullOrEmpty()) {
            realmWrapper.realmWrite {
                it.copyToRealmOrUpdate(round)
            }
        } else {
            // `unzip` keeps the same objects as the pairs, so ids assigned on these lists can be
            // read back through `mri.second`.
            val (multiplayerRounds, rps) = multiplayerInfo.unzip()

            // Player ids are assigned before the loop below, which copies each player's id into
            // its multiplayer round.
            roundPlayerDataSource.assignNewIds(rps)
            multiplayerRoundDataSource.assignNewIds(multiplayerRounds)

            multiplayerInfo.forEach { mri ->
                val mr = mri.first

                mr.roundId = round.localId
                mr.roundPlayerId = mri.second.id
            }

            // The round, its players and its multiplayer rounds are written inside one write
            // block.
            realmWrapper.realmWrite {
                it.copyToRealmOrUpdate(round)
                it.copyToRealmOrUpdate(rps)
                it.copyToRealmOrUpdate(multiplayerRounds)
            }
        }
    }

    /**
     * Deletes the round with the given local id and returns whether the write succeeded.
     */
    suspend fun delete(localId: Long): Boolean {
        // If no round matches, `findFirst` gives null, nothing is deleted and the method still
        // returns true.
        return try {
            realmWrapper.realmWrite {
                it.where<RoundRealm>().run {
                    equalTo(RoundRealm::localId.name, localId)
                }
                    .findFirst()
                    ?.deleteFromRealm()
            }
            true
        } catch (ignored: CancellationException) {
            throw ignored
        } catch (t: Throwable) {
            false
        }
    }

    // endregion updates

}
