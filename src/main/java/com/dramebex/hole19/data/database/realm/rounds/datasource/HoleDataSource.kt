/*
 * Reads, observes, writes and deletes hole records stored in Realm, where each hole's compound key
 * starts with a round key followed by ":". Round-wide queries match on that prefix, and
 * single-hole queries match the full key exactly. deleteAll clears holes and their input records
 * by the prefix, and clears tracked shots by the ids gathered from those holes. The observe
 * methods return flows built from RealmWrapper queries. update chains find, a caller-supplied
 * mutation and upsert.
 */
package com.dramebex.hole19.data.database.realm.rounds.datasource

import com.dramebex.hole19.data.database.exceptions.objectNotFoundError
import com.dramebex.hole19.data.database.realm.RealmWrapper
import com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputDataRealm
import com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputStrokeRealm
import com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm
import com.dramebex.hole19.data.database.realm.rounds.models.InputDataRealm
import com.dramebex.hole19.data.database.realm.rounds.models.SimpleInputDataRealm
import com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm
import io.realm.Case
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import javax.inject.Inject

class HoleDataSource @Inject constructor(
    private val realmWrapper: RealmWrapper
) {

    /**
     * Matches every hole whose compound key begins with roundId followed by ":", case-sensitively,
     * so keys of other rounds that merely contain roundId are not matched.
     */
    private suspend fun findByRoundId(
        roundId: String
    ): List<HoleRealm> {

        return realmWrapper.realmListRead<HoleRealm> {
            it.where(HoleRealm::class.java)
                .beginsWith(HoleRealm::compoundKey.name, "$roundId:", Case.SENSITIVE)
        }
    }

    suspend fun deleteAll(roundId: String) {

        val holes = findByRoundId(roundId)
        // The shot ids are gathered before the write block because that block deletes the holes,
        // and the holes are what link to the shots. With an empty round the array is empty, so the
        // final query has no ids to match.
        val trackedShotIds = holes.map { hole ->
            hole.trackedShots.map { shot -> shot.id }
        }.flatten().toTypedArray()

        realmWrapper.realmWrite {

            // Each of these five deletions uses the same case-sensitive "roundId:" prefix as
            // findByRoundId, so records of other rounds are left alone.
            it.where(HoleRealm::class.java)
                .beginsWith(HoleRealm::compoundKey.name, "$roundId:", Case.SENSITIVE)
                .findAll().deleteAllFromRealm()

            it.where(InputDataRealm::class.java)
                .beginsWith(InputDataRealm::compoundKey.name, "$roundId:", Case.SENSITIVE)
                .findAll().deleteAllFromRealm()

            it.where(SimpleInputDataRealm::class.java)
                .beginsWith(SimpleInputDataRealm::compoundKey.name, "$roundId:", Case.SENSITIVE)
                .findAll().deleteAllFromRealm()

            it.where(AdvancedInputDataRealm::class.java)
                .beginsWith(AdvancedInputDataRealm::compoundKey.name, "$roundId:", Case.SENSITIVE)
                .findAll().deleteAllFromRealm()

            it.where(AdvancedInputStrokeRealm::class.java)
                .beginsWith(AdvancedInputStrokeRealm::compoundKey.name, "$roundId:", Case.SENSITIVE)
                .findAll().deleteAllFromRealm()

            // Tracked shots are matched by the ids collected from the round's holes
            it.where(TrackedShotRealm::class.java)
                .`in`("id", trackedShotIds, Case.SENSITIVE)
                .findAll().deleteAllFromRealm()

        }
    }

    /**
     * Builds the full key from roundId and sequence and requires one exact match. If nothing
     * matches, objectNotFoundError is called with that key and the HoleRealm class, so callers
     * never receive null from here.
     */
    suspend fun find(roundId: Long, sequence: Int): HoleRealm {

        val roundCompoundKey = HoleRealm.roundCompoundKey(roundId, sequence)
        val getHoleRealm = realmWrapper.realmRead<HoleRealm> {
            it.where(HoleRealm::class.java)
                .equalTo(HoleRealm::compoundKey.name, roundCompoundKey, Case.SENSITIVE)
        }

        return getHoleRealm ?: objectNotFoundError(roundCompoundKey, HoleRealm::class.java)
    }

    /**
     * The ":" appended after roundIdKey limits the match to this round's keys, so a longer round
     * id that merely starts with the same digits is excluded.
     */
    suspend fun findAll(roundId: Long): List<HoleRealm> = realmWrapper.realmListRead<HoleRealm> {
        it.where(HoleRealm::class.java)
            .beginsWith(HoleRealm::compoundKey.name, HoleRealm.roundIdKey(roundId) + ":", Case.SENSITIVE)
    }

    /**
     * Narrows the round's holes to those whose trackedShots list contains a shot with the given
     * id. The result is null when no hole holds that shot.
     */
    suspend fun findByTrackedShot(roundId: Long, trackedShotId: String): HoleRealm? = realmWrapper.realmRead<HoleRealm> {
        it.where(HoleRealm::class.java)
            .beginsWith(HoleRealm::compoundKey.name, HoleRealm.roundIdKey(roundId) + ":", Case.SENSITIVE)
            .equalTo("trackedShots.id", trackedShotId)
    }

    /**
     * The key match is exact, so the flow emits null whenever no hole with that key exists.
     */
    fun observeHole(roundId: Long, sequence: Int): Flow<HoleRealm?> = realmWrapper
        .realmFlow<HoleRealm> {
            it.where(HoleRealm::class.java)
                .equalTo(
                    HoleRealm::compoundKey.name,
                    HoleRealm.roundCompoundKey(roundId, sequence),
                    Case.SENSITIVE
                )
        }

    /**
     * The hole must match both compoundId and sequence. mapNotNull drops any emission where the
     * hole, its inputData or its simpleInputData is null, so the flow only emits present values.
     */
    fun observeHoleInput(
        compoundId: String,
        sequence: Int
    ): Flow<SimpleInputDataRealm> = realmWrapper.realmFlow<HoleRealm> {
        it.where(HoleRealm::class.java)
            .equalTo(HoleRealm::compoundKey.name, compoundId, Case.SENSITIVE)
            .equalTo(HoleRealm::sequence.name, sequence)
    }.mapNotNull { holeRealm ->

        holeRealm?.inputData?.simpleInputData
    }

    /**
     * Holes are ordered by sequence in ascending order.
     */
    fun observeHoles(roundId: Long): Flow<List<HoleRealm>> = realmWrapper
        .realmListFlow<HoleRealm> {
            it.where(HoleRealm::class.java)
                .beginsWith(HoleRealm::compoundKey.name, HoleRealm.roundIdKey(roundId) + ":", Case.SENSITIVE)
                .sort(HoleRealm::sequence.name)
        }

    /**
     * Unlike findAll, this query adds no ":" after the prefix; sharedRoundIdKey alone sets how
     * narrow the match is.
     */
    fun observeTeamHoles(
        teamCreationToken: String,
        roundId: Long
    ): Flow<List<HoleRealm>> = realmWrapper
        .realmListFlow<HoleRealm> {
            it.where(HoleRealm::class.java)
                .beginsWith(
                    HoleRealm::compoundKey.name,
                    HoleRealm.sharedRoundIdKey(teamCreationToken, roundId),
                    Case.SENSITIVE
                )
                .sort(HoleRealm::sequence.name)
        }

    /**
     * If find throws because the hole is missing, function is never run. Otherwise the changes
     * function makes to the loaded object are persisted by the upsert that follows.
     */
    suspend fun update(roundId: Long, sequence: Int, function: (HoleRealm) -> Unit) {

        val holeRealm = find(roundId, sequence)
        function(holeRealm)

        upsert(holeRealm)
    }

    /**
     * copyToRealmOrUpdate inserts the hole or overwrites the stored object that has the same
     * primary key.
     */
    suspend fun upsert(holeRealm: HoleRealm) {
        realmWrapper.realmWrite {
            it.copyToRealmOrUpdate(holeRealm)
        }
    }

}
