/*
 * Gives the domain layer access to stored round metadata by wrapping RoundMetadataDataSource and
 * converting Realm records to RoundMetadata, RoundStatistics or ScheduledRound. Reads map the data
 * source results through the ui and domain mappers. Observations wrap data source flows in the
 * Observe*Flow classes, so conversion happens for each collector. Writes convert domain models
 * back to Realm before upserting. Scheduled rounds are fetched from RoundsAPIV4 and tied to the
 * current user's server id before they are stored.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.common.extensions.iso8601WithOffset
import com.dramebex.hole19.common.extensions.minusMonths
import com.dramebex.hole19.data.database.realm.rounds.datasource.RoundMetadataDataSource
import com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm
import com.dramebex.hole19.data.mappers.round.toRoundMetadata
import com.dramebex.hole19.data.network.apis.RoundsAPIV4
import com.dramebex.hole19.data.network.models.response.rounds.RoundHeaderResponse
import com.dramebex.hole19.domain.performance.models.CustomStatisticsFilter
import com.dramebex.hole19.domain.performance.models.StatisticsFilter
import com.dramebex.hole19.domain.performance.models.TimeFilter
import com.dramebex.hole19.domain.rounds.mappers.toRoundStatistics
import com.dramebex.hole19.domain.rounds.models.RoundMetadata
import com.dramebex.hole19.domain.rounds.models.RoundStatistics
import com.dramebex.hole19.domain.rounds.models.invitations.RoundInvitation
import com.dramebex.hole19.ui.rounds.common.mappers.toDomain
import com.dramebex.hole19.ui.rounds.common.mappers.toRoundMetadataRealm
import hole19.core.extensions.toUtcDate
import java.time.OffsetDateTime
import java.util.Date
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RoundMetadataRepository @Inject constructor(
    private val roundsAPIV4: RoundsAPIV4,
    private val userAccountRepository: UserAccountRepository,
    private val roundMetadataDataSource: RoundMetadataDataSource
) {
    suspend fun deleteByRoundGroup(roundGroupId: String) {
        roundMetadataDataSource.deleteByRoundGroup(roundGroupId)
    }

    suspend fun deleteByServerId(serverId: Long, includeLocal: Boolean = false) {
        roundMetadataDataSource.delete(serverId, includeLocal)
    }

    /**
     * includeDeleted defaults to true, so callers that omit it also receive rows the data source
     * treats as deleted.
     */
    suspend fun findAll(includeDeleted: Boolean = true): List<RoundMetadata> =
        roundMetadataDataSource
            .findAll(includeDeleted)
            .map { realm -> realm.toDomain() }

    suspend fun findByPublicId(publicId: String): RoundMetadata =
        roundMetadataDataSource
            .findByPublicId(publicId = publicId)
            .toDomain()

    suspend fun findByServerId(serverId: Long): RoundMetadata =
        roundMetadataDataSource
            .findByServerId(serverId = serverId)
            .toDomain()

    // Any failure yields null, but cancellation is passed on
    suspend fun findLastPlayedByUser(): RoundMetadata? =
        try {
            roundMetadataDataSource.findLastPlayed()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }?.toDomain()

    suspend fun findMostRecent(): RoundMetadata? =
        roundMetadataDataSource
            .findMostRecent()
            .toDomain()

    /**
     * With the Default filter, the search window comes from getStatisticsFilter. A null custom
     * filter sends every bound as null. mapNotNull drops any round whose toRoundStatistics result
     * is null.
     */
    suspend fun findStatisticsEligibleRounds(filter: StatisticsFilter = StatisticsFilter.Default): List<RoundStatistics> =
        getStatisticsFilter(filter).let { customFilter ->
            roundMetadataDataSource.findStatisticsEligibleRounds(
                startDate = customFilter?.timeFilter?.from?.toUtcDate(),
                endDate = customFilter?.timeFilter?.to?.toUtcDate(),
                courseIds = customFilter?.courseFilter?.coursePublicIds,
                roundGameModes = customFilter?.gameModeFilter
            )
        }.mapNotNull { round -> round.toRoundStatistics() }

    suspend fun getPlayedRounds(filter: CustomStatisticsFilter?): List<RoundMetadata> =
        roundMetadataDataSource.findPlayedRounds(
            startDate = filter?.timeFilter?.from?.toUtcDate(),
            endDate = filter?.timeFilter?.to?.toUtcDate(),
            courseIds = filter?.courseFilter?.coursePublicIds,
            gameModes = filter?.gameModeFilter
        ).map { round -> round.toDomain() }

    /**
     * All and Exact both yield null here, and Custom yields its wrapped filter unchanged.
     */
    suspend fun getStatisticsFilter(filter: StatisticsFilter): CustomStatisticsFilter? =
        when (filter) {
            StatisticsFilter.All -> null
            is StatisticsFilter.Custom -> filter.filter
            is StatisticsFilter.Exact -> null
            // Builds a 12‑month window that ends at the latest eligible round's start. If that
            // round started at time T, from is T minus 12 months and to is T. If there is no such
            // round, or its startedAt is null, the result is null.
            StatisticsFilter.Default -> roundMetadataDataSource
                .findMostRecentStatisticsEligibleRound()
                ?.startedAt
                ?.let { mostRecent ->
                    CustomStatisticsFilter(
                        timeFilter = TimeFilter.Custom(
                            from = mostRecent.minusMonths(months = 12),
                            to = mostRecent
                        )
                    )
                }
        }

    // Any failure counts as not found, but cancellation is passed on
    suspend fun hasRoundMetadataByServerId(serverId: Long): Boolean =
        try {
            // The returned record is discarded; only whether the lookup throws decides the result.
            roundMetadataDataSource.findByServerId(serverId)
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            false
        }

    /**
     * The data source flow is obtained as soon as this is called, while mapping to the domain runs
     * separately for each collector.
     */
    fun observe(id: Long): Flow<RoundMetadata> =
        ObserveRoundMetadataFlow(
            roundMetadataDataSource.observe(id)
        )

    fun observeScheduledRound(roundGroupId: String): Flow<RoundInvitation.ScheduledRound> =
        ObserveScheduledRoundFlow(
            roundMetadataDataSource.observeScheduledRound(roundGroupId)
        )

    fun observeScheduledRounds(): Flow<List<RoundInvitation.ScheduledRound>> =
        ObserveScheduledRoundsFlow(
            roundMetadataDataSource.observeScheduledRounds()
        )

    /**
     * Reads the record, changes only localRoundId to -1L and writes the whole copy back, so every
     * other field is saved exactly as it was read.
     */
    suspend fun setRoundAsNotLocal(publicId: String) {
        findByPublicId(publicId)
            .copy(localRoundId = -1L)
            .let { metadata -> upsert(metadata) }
    }

    suspend fun syncScheduledRounds(): List<RoundMetadata> {
        // The account is loaded before the network call because its serverId is stamped on every
        // mapped header. A failure in either step propagates and nothing is synced.
        val userAccount = userAccountRepository.getUserAccount()
        return roundsAPIV4
            .fetchScheduledRounds()
            .roundHeadersList
            .map { roundHeader ->
                roundHeader.toRoundMetadata(userAccount.serverId)
            }.let { roundMetadataList ->
                roundMetadataDataSource
                    .syncScheduledRounds(scheduledRounds = roundMetadataList)
                    .map { round -> round.toDomain() }
            }
    }

    /**
     * The update block runs on the Realm object inside the data source; the updated record it
     * returns is then mapped to the domain.
     */
    suspend fun updateByServerId(
        serverId: Long,
        update: (RoundMetadataRealm) -> Unit
    ): RoundMetadata =
        roundMetadataDataSource
            .updateByServerId(serverId = serverId, updateBlock = update)
            .toDomain()

    suspend fun updateRoundDates(serverId: Long, startedAt: OffsetDateTime?, endedAt: OffsetDateTime?) {
        // A null argument clears the matching field. startedAt is stored as a Date, while endedAt
        // is stored in the form produced by iso8601WithOffset.
        updateByServerId(serverId = serverId) { realm ->
            realm.startedAt = startedAt?.let { Date.from(it.toInstant()) }
            realm.endedAt = endedAt?.let { Date.from(it.toInstant()).iso8601WithOffset() }
        }
    }

    suspend fun upsert(metadata: RoundMetadata): RoundMetadata {
        roundMetadataDataSource.upsert(metadata.toRoundMetadataRealm())
        // Returns the caller's own metadata object, not a copy re-read from storage.
        return metadata
    }

    /**
     * Each header is mapped with userServerId. The returned list holds the same Realm objects that
     * were handed to upsertAll.
     */
    suspend fun upsertAll(responses: List<RoundHeaderResponse>, userServerId: Long): List<RoundMetadataRealm> {
        val metadata = responses.map { response -> response.toRoundMetadata(userServerId) }
        roundMetadataDataSource.upsertAll(metadata)
        return metadata
    }

    /**
     * A null filter sends every bound as null. The game mode filter goes to the data source's
     * roundTypes parameter.
     */
    fun observe(filter: CustomStatisticsFilter?): Flow<List<RoundMetadata>> =
        ObserveRoundMetadataListFlow(
            roundMetadataDataSource
                .observe(
                    startDate = filter?.timeFilter?.from?.toUtcDate(),
                    endDate = filter?.timeFilter?.to?.toUtcDate(),
                    courseIds = filter?.courseFilter?.coursePublicIds,
                    roundTypes = filter?.gameModeFilter
                )
        )
}
