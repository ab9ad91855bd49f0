/*
 * Builds the signed-in user's list of played-round metadata as a Flow by merging two sources:
 * locally stored rounds, converted to metadata by the builder, and metadata records from the
 * metadata repository. Both sources are queried with the same date range, course and game-mode
 * values from the filter. Whenever either source emits, the lists are concatenated, deduplicated,
 * stripped of deleted or unstarted entries, sorted newest first and optionally cut to the last 5
 * or 10.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm
import com.dramebex.hole19.data.repository.RoundMetadataRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.performance.models.StatisticsFilter
import com.dramebex.hole19.domain.rounds.usecases.matchplay.CalculateMatchplayScoreUseCase
import com.dramebex.hole19.ui.rounds.common.RoundMetadataBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class GetPlayedRoundMetadataListUseCase @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val getRoundCourseVersionUseCase: GetRoundCourseVersionUseCase,
    private val calculateMatchplayScoreUseCase: CalculateMatchplayScoreUseCase,
    private val roundRepository: RoundRepository,
    private val roundMetadataRepository: RoundMetadataRepository,
) {

    private val roundMetadataBuilder by lazy { RoundMetadataBuilder() }

    operator fun invoke(filter: StatisticsFilter? = null): Flow<List<RoundMetadataRealm>> {
        // A filter whose hasValidFilters() is not true counts as no filter, so neither the queries
        // nor the round limit apply.
        val statisticsFilter = if (filter?.hasValidFilters() == true) filter else null
        // The account is read once per collection, and flatMapLatest builds both observing flows
        // from its serverId.
        return flow { emit(userAccountRepository.getUserAccount()) }
            .flatMapLatest { userAccount ->
                val roundsMetadataFlow = roundsMetadataFlow(userAccount.serverId, statisticsFilter)
                val roundsFlow = roundsFlow(userAccount.serverId, statisticsFilter)
                // combine emits only once both flows have emitted, then again on every later
                // emission of either.
                combine(roundsMetadataFlow, roundsFlow) { roundsMetadata, rounds ->
                    val allRounds = rounds.plus(roundsMetadata)
                    processRoundsMetadata(statisticsFilter, allRounds)
                }
            }
    }

    /**
     * Entries are keyed by serverId when hasServerId is set, else by localRoundId. For example, a
     * converted round and a metadata record that both have serverId 42 collapse to one entry. If
     * neither has a local round, first() keeps the converted round, because rounds come ahead of
     * metadata in the combined list.
     */
    private suspend fun processRoundsMetadata(
        filter: StatisticsFilter?,
        rounds: List<RoundMetadataRealm>
    ): List<RoundMetadataRealm> = withContext(Dispatchers.Default) {
        // One entry per round, preferring the one backed by a local round
        val filteredRounds = rounds
            .groupBy { round ->
                round.serverId.takeIf { round.hasServerId } ?: round.localRoundId
            }
            .mapValues { (_, rounds) ->
                rounds.find { it.hasLocalRound } ?: rounds.first()
            }.values
            .filter { !it.deleted && it.startedAt != null }
            .sortedByDescending { it.startedAt }

        // The limit applies after sorting, so LAST_5 keeps the five most recent started rounds.
        when (filter?.selectedRounds) {
            StatisticsFilter.Rounds.LAST_5 -> filteredRounds.take(5)
            StatisticsFilter.Rounds.LAST_10 -> filteredRounds.take(10)
            else -> filteredRounds
        }
    }

    private fun roundsFlow(
        userServerId: Long,
        filter: StatisticsFilter?
    ): Flow<List<RoundMetadataRealm>> {
        val from = filter?.timeInterval?.from
        val to = filter?.timeInterval?.to
        val courseFilterId = filter?.courseFilter?.coursePublicId
        val gameModeFilter = filter?.gameModeFilter
        return roundRepository.observeByUser(userServerId, from, to, courseFilterId, gameModeFilter)
            .map {
                it.map { round ->
                    val courseVersionInfo = getRoundCourseVersionUseCase(round.localId)
                    // Only matchplay rounds get a score, and it stays null when the matchplay
                    // calculation returns null.
                    val score = if (round.isMatchplay()) {
                        val matchplayResult = calculateMatchplayScoreUseCase(round.localId)
                        matchplayResult?.score
                    } else null

                    roundMetadataBuilder.toRoundMetadata(
                        round,
                        userServerId,
                        courseVersionInfo.courseName,
                        courseVersionInfo.facilityId,
                        score
                    )
                }
            }
    }

    private fun roundsMetadataFlow(
        userServerId: Long,
        filter: StatisticsFilter?
    ): Flow<List<RoundMetadataRealm>> {
        val from = filter?.timeInterval?.from
        val to = filter?.timeInterval?.to
        val courseFilterId = filter?.courseFilter?.coursePublicId
        val gameModeFilter = filter?.gameModeFilter
        // Metadata records pass through as they are, without the builder.
        return roundMetadataRepository.observe(userServerId, from, to, courseFilterId, gameModeFilter)
    }
}
