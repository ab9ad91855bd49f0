/*
 * Persists and queries RoundMetadataRealm rows through RealmWrapper. Writes go through realmWrite,
 * single and list reads through realmRead and realmListRead, and observed results through
 * realmFlow and realmListFlow. The file-level helpers build shared filters, and roundQuery
 * combines the completion, date, course and game-mode filters for the played, observed and
 * statistics lists. Before server data is upserted, any existing local round id is copied onto the
 * incoming object. Single lookups either return null or fall back to objectNotFoundError,
 * depending on the method.
 */
package com.dramebex.hole19.data.database.realm.rounds.datasource

import com.dramebex.hole19.data.database.exceptions.objectNotFoundError
import com.dramebex.hole19.data.database.realm.RealmCoroutineDataSource
import com.dramebex.hole19.data.database.realm.RealmWrapper
import com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm
import hole19.core.utils.DateUtils
import hole19.sharedLegacy.domain.models.RoundGameMode
import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.Sort
import io.realm.kotlin.where
import java.util.Date
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

private fun RealmQuery<RoundMetadataRealm>.notDeleted() = equalTo("deleted", false)
private fun RealmQuery<RoundMetadataRealm>.notExcludedFromStats() = equalTo("excludeFromStats", false)
/**
 * A round counts as completed only when both startedAt and endedAt are set.
 */
private fun RealmQuery<RoundMetadataRealm>.isCompleted(): RealmQuery<RoundMetadataRealm> = isNotNull("endedAt").isNotNull("startedAt")
private fun RealmQuery<RoundMetadataRealm>.mostRecentFirst(): RealmQuery<RoundMetadataRealm> = sort("startedAt", Sort.DESCENDING)

/**
 * Each filter applies only when its argument is present, so passing all nulls yields every
 * completed round, including soft-deleted ones.
 */
private fun Realm.roundQuery(
    fromDate: Date?,
    toDate: Date?,
    courseIds: Set<String>?,
    gameModes: Set<RoundGameMode>?
): RealmQuery<RoundMetadataRealm> {
    return where<RoundMetadataRealm>()
        .isCompleted()
        .apply {
            // Date Range:
            if (fromDate != null && toDate != null) {
                // The date filter needs both ends, so with only one given no date filter applies.
                // A range from a day to that same day is widened to the whole day, and between
                // includes both ends, so a round started at any time that day matches.
                val fromDateWithStartOfDay: Date = DateUtils.setAsBeginningOfDay(fromDate)
                val toDateWithEndOfDay: Date = DateUtils.setAsEndOfDay(toDate)
                between("startedAt", fromDateWithStartOfDay, toDateWithEndOfDay)
            }
            // Course IDs:
            if (!courseIds.isNullOrEmpty()) {
                // A null or empty set means no course filter, not an empty result.
                `in`("coursePublicId", courseIds.toTypedArray())
            }
            // Game Modes:
            if (!gameModes.isNullOrEmpty()) {
                // Game modes are compared by their slug against the stored multiplayerGameModeRaw
                // string.
                `in`("multiplayerGameModeRaw", gameModes.map { gm -> gm.slug }.toTypedArray())
            }
        }
}

class RoundMetadataDataSource @Inject constructor(
    private val realmWrapper: RealmWrapper,
) : RealmCoroutineDataSource<RoundMetadataRealm, Long> {
    override suspend fun upsert(obj: RoundMetadataRealm) {
        realmWrapper.realmWrite { it.copyToRealmOrUpdate(obj) }
    }

    suspend fun upsertAll(roundMetadata: List<RoundMetadataRealm>) {
        realmWrapper.realmWrite { realm ->
            // Preserve local round ID
            roundMetadata.forEach {
                // Each incoming object is patched before the batch write, so rows that already
                // hold a local round keep their localRoundId.
                it.withPreservedLocalRoundId(realm)
            }
            realm.copyToRealmOrUpdate(roundMetadata)
        }
    }

    /**
     * Mirrors the server's list of scheduled rounds and returns the same list that was passed in,
     * after its objects have received any preserved local round ids.
     */
    suspend fun syncScheduledRounds(scheduledRounds: List<RoundMetadataRealm>): List<RoundMetadataRealm> {
        val scheduledRoundServerIds = scheduledRounds.map { it.serverId }

        realmWrapper.realmWrite { realm ->
            realm.where(RoundMetadataRealm::class.java).apply {
                // Only unfinished scheduled rows are candidates for removal, meaning scheduledTo
                // is set and endedAt is still null.
                isNotNull(RoundMetadataRealm::scheduledTo.name)
                isNull(RoundMetadataRealm::endedAt.name)

                if (scheduledRoundServerIds.isNotEmpty()) {
                    // not() negates only the following in condition, so rows whose serverId is
                    // absent from the incoming list are deleted. For example, local unfinished
                    // scheduled rounds 1, 2 and 3 with incoming 2 and 3 delete round 1. With an
                    // empty incoming list this block is skipped and every unfinished scheduled row
                    // is deleted.
                    not()
                    `in`(RoundMetadataRealm::serverId.name, scheduledRoundServerIds.toTypedArray())
                }
            }.findAll().deleteAllFromRealm()

            scheduledRounds.forEach { it.withPreservedLocalRoundId(realm) }
            realm.copyToRealmOrUpdate(scheduledRounds)
        }

        return scheduledRounds
    }

    /**
     * Marks the round as deleted when [softDelete] is set, otherwise removes it from Realm DB.
     */
    suspend fun delete(id: Long, softDelete: Boolean = false): Boolean {
        // A soft delete edits the row inside the write and returns true even when no row has this
        // serverId.
        return if (softDelete) {
            realmWrapper.realmWrite {
                it.where(RoundMetadataRealm::class.java).equalTo(
                    RoundMetadataRealm::serverId.name,
                    id,
                ).findFirst()
                    ?.apply {
                        deleted = true
                        status = "deleted"
                    }
            }
            true
        } else {
            // Kotlin picks the one-parameter override here because it needs no default argument,
            // so this call reaches the hard delete instead of recursing.
            delete(id)
        }
    }

    /**
     * This will delete the actual object from Realm DB, use with caution
     */
    override suspend fun delete(id: Long): Boolean {
        // Returns true whether or not a row matched, and false only when the write throws
        // something other than cancellation.
        return try {
            realmWrapper.realmWrite {
                it.where(RoundMetadataRealm::class.java).equalTo(
                    RoundMetadataRealm::serverId.name, id,
                ).findFirst()?.deleteFromRealm()
            }
            true
        } catch (ce: CancellationException) {
            throw ce
        } catch (t: Throwable) {
            false
        }
    }

    /**
     * This will delete the actual object from Realm DB, use with caution
     */
    suspend fun deleteByRoundGroup(groupRoundId: String): Boolean {
        return try {
            realmWrapper.realmWrite {
                // Only the first row with this roundGroupId is removed; other rows in the same
                // group stay.
                it.where(RoundMetadataRealm::class.java).equalTo(
                    RoundMetadataRealm::roundGroupId.name, groupRoundId, Case.SENSITIVE,
                ).findFirst()?.deleteFromRealm()
            }
            true
        } catch (ce: CancellationException) {
            throw ce
        } catch (t: Throwable) {
            false
        }
    }

    /**
     * Looks up by localRoundId, unlike the serverId lookups below.
     */
    override suspend fun find(localId: Long): RoundMetadataRealm {
        return realmWrapper.realmRead {
            it.where(RoundMetadataRealm::class.java).equalTo(
                RoundMetadataRealm::localRoundId.name, localId,
            )
        } ?: objectNotFoundError(localId.toString(), RoundMetadataRealm::class.java)
    }

    suspend fun findByServerId(serverId: Long): RoundMetadataRealm {
        return realmWrapper.realmRead {
            it.where(RoundMetadataRealm::class.java).equalTo(RoundMetadataRealm::serverId.name, serverId)
        } ?: objectNotFoundError(serverId.toString(), RoundMetadataRealm::class.java)
    }

    /**
     * Retrieves the most recently updated [RoundMetadataRealm] from Realm local storage.
     */
    suspend fun findMostRecent(): RoundMetadataRealm = realmWrapper.realmRead {
        // Rounds that were never started are skipped, and sorting is on updatedAt, not startedAt.
        it.where(RoundMetadataRealm::class.java)
            .isNotNull(RoundMetadataRealm::startedAt.name)
            .sort(RoundMetadataRealm::updatedAt.name, Sort.DESCENDING)
    } ?: objectNotFoundError("findMostRecent()", RoundMetadataRealm::class.java)

    suspend fun findAll(excludeDeleted: Boolean): List<RoundMetadataRealm> {
        return realmWrapper.realmListRead {
            it.where(RoundMetadataRealm::class.java)
                .isNotNull(RoundMetadataRealm::startedAt.name)
                .apply { if (excludeDeleted) equalTo(RoundMetadataRealm::deleted.name, false) }
                .sort(RoundMetadataRealm::startedAt.name, Sort.DESCENDING)
        }
    }

    /**
     * Retrieves the most recent statistics-eligible round from Realm local storage.
     *
     * @return A [RoundMetadataRealm] object representing the most recent statistics-eligible round
     */
    suspend fun findMostRecentStatisticsEligibleRound(): RoundMetadataRealm? =
        realmWrapper.realmRead {
            // Returns null instead of failing when no round qualifies. Soft-deleted and
            // stats-excluded rounds are left out.
            it.where(RoundMetadataRealm::class.java)
                .isCompleted()
                .notDeleted()
                .notExcludedFromStats()
                .mostRecentFirst()
        }

    /**
     * Updates a RoundMetadata object with the given server ID using the provided update block.
     *
     * @param serverId The ID of the RoundMetadata object to update.
     * @param updateBlock A lambda function that specifies how the RoundMetadata object should be updated.
     *                    It takes the RoundMetadata object as its receiver and performs the update.
     */
    suspend fun updateByServerId(
        serverId: Long,
        updateBlock: RoundMetadataRealm.() -> Unit,
    ): RoundMetadataRealm {
        // findByServerId fails before the block runs if no row exists. Otherwise the block edits
        // the fetched object and upsert writes it back in a separate write.
        return findByServerId(serverId).apply {
            updateBlock.invoke(this)
            upsert(this)
        }
    }

    fun observe(serverId: Long): Flow<RoundMetadataRealm> = realmWrapper.realmFlow {
        it.where(RoundMetadataRealm::class.java).equalTo(RoundMetadataRealm::serverId.name, serverId)
    }

    fun observeScheduledRounds(): Flow<List<RoundMetadataRealm>> = realmWrapper.realmListFlow {
        // Only scheduled rows whose status is started or scheduled are emitted, latest updatedAt
        // first.
        it.where(RoundMetadataRealm::class.java)
            .isNotNull(RoundMetadataRealm::scheduledTo.name)
            .`in`(
                RoundMetadataRealm::status.name,
                arrayOf("started", "scheduled"),
            )
            .sort(RoundMetadataRealm::updatedAt.name, Sort.DESCENDING)
    }

    fun observeScheduledRound(roundGroupId: String): Flow<RoundMetadataRealm> =
        realmWrapper.realmFlow {
            // Requiring scheduledTo keeps unscheduled rounds of the same group out.
            it.where(RoundMetadataRealm::class.java).equalTo(
                RoundMetadataRealm::roundGroupId.name,
                roundGroupId,
                Case.SENSITIVE,
            ).isNotNull(RoundMetadataRealm::scheduledTo.name)
        }

    suspend fun findLastPlayedRoundForCourses(coursePublicId: List<String>): List<RoundMetadataRealm> {
        return realmWrapper.realmListRead {
            // Returns every started round for the given courses, unsorted and including
            // soft-deleted ones; no per-course reduction happens here.
            it.where(RoundMetadataRealm::class.java)
                .`in`(RoundMetadataRealm::coursePublicId.name, coursePublicId.toTypedArray(), Case.SENSITIVE)
                .isNotNull(RoundMetadataRealm::startedAt.name)
        }
    }

    suspend fun findByPublicId(publicId: String): RoundMetadataRealm {
        return realmWrapper.realmRead {
            it.where(RoundMetadataRealm::class.java).equalTo(
                RoundMetadataRealm::publicId.name, publicId, Case.SENSITIVE,
            )
        } ?: objectNotFoundError(publicId, RoundMetadataRealm::class.java)
    }

    suspend fun findLastPlayed(): RoundMetadataRealm? {
        return realmWrapper.realmRead {
            // Soft-deleted rounds are skipped and the newest startedAt comes first. The result is
            // null when no round qualifies.
            it.where(RoundMetadataRealm::class.java)
                .equalTo(RoundMetadataRealm::deleted.name, false)
                .isNotNull(RoundMetadataRealm::startedAt.name)
                .sort(RoundMetadataRealm::startedAt.name, Sort.DESCENDING)
        }
    }

    suspend fun findPlayedRounds(
        startDate: Date?,
        endDate: Date?,
        courseIds: Set<String>?,
        gameModes: Set<RoundGameMode>?,
    ): List<RoundMetadataRealm> {
        // Unlike findStatisticsEligibleRounds, this keeps soft-deleted and stats-excluded rounds.
        return realmWrapper.realmListRead {
            it.roundQuery(startDate, endDate, courseIds, gameModes)
                .mostRecentFirst()
        }
    }

    /**
     * Observes the rounds based on the specified filters.
     *
     * @param startDate The start date of the date range.
     * @param endDate The end date of the date range.
     * @param courseIds The set of course IDs to filter the rounds.
     * @param roundTypes The set of round game modes to filter the rounds.
     * @return A flow of list of RoundMetadataRealm objects.
     */
    fun observe(
        startDate: Date?,
        endDate: Date?,
        courseIds: Set<String>?,
        roundTypes: Set<RoundGameMode>?,
    ): Flow<List<RoundMetadataRealm>> {
        return realmWrapper.realmListFlow {
            it.roundQuery(startDate, endDate, courseIds, roundTypes)
                .mostRecentFirst()
        }
    }

    /**
     * Finds statistics-eligible rounds based on the given filters.
     */
    suspend fun findStatisticsEligibleRounds(
        startDate: Date?,
        endDate: Date?,
        courseIds: Set<String>?,
        roundGameModes: Set<RoundGameMode>?,
    ): List<RoundMetadataRealm> {
        return realmWrapper.realmListRead {
            it.roundQuery(startDate, endDate, courseIds, roundGameModes)
                .notExcludedFromStats()
                .notDeleted()
                .mostRecentFirst()
        }
    }

    private fun RoundMetadataRealm.withPreservedLocalRoundId(
        realm: Realm,
    ) {
        // Looks up the stored row with the same serverId. Only when that row has a local round is
        // its localRoundId copied onto this incoming object, which copyToRealmOrUpdate then
        // writes. Without this step the update would replace the stored local id with whatever
        // value the server object carries.
        realm.where(RoundMetadataRealm::class.java).equalTo(
            RoundMetadataRealm::serverId.name, serverId,
        ).findFirst()?.takeIf { it.hasLocalRound }?.let {
            localRoundId = it.localRoundId
        }
    }
}
