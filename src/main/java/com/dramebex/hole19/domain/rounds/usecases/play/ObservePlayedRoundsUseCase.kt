/*
 * Produces a live list of played rounds for display by combining round metadata from one
 * repository with user rounds from another, merging them with mergePlayedRounds and mapping each
 * result to a RoundItem. Filtering is applied to both sources alike. User rounds are enriched
 * through suspend lookups: course version, a matchplay score only for match play game modes, and
 * the user's team leaderboard totals. Every new emission from either source reruns the merge and
 * the mapping for the whole list.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.data.repository.LeaderboardRepository
import com.dramebex.hole19.data.repository.RoundMetadataRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.performance.models.CustomStatisticsFilter
import com.dramebex.hole19.domain.rounds.mappers.toRoundItem
import com.dramebex.hole19.domain.rounds.models.PlayedRound
import com.dramebex.hole19.domain.rounds.models.RoundItem
import com.dramebex.hole19.domain.rounds.models.mergePlayedRounds
import com.dramebex.hole19.domain.rounds.models.rounds.UserRound
import com.dramebex.hole19.domain.rounds.usecases.matchplay.CalculateMatchplayScoreUseCase
import hole19.sharedLegacy.domain.models.isMatchPlay
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class ObservePlayedRoundsUseCase @Inject constructor(
    private val roundRepository: RoundRepository,
    private val roundMetadataRepository: RoundMetadataRepository,
    private val calculateMatchplayScoreUseCase: CalculateMatchplayScoreUseCase,
    private val leaderboardRepository: LeaderboardRepository
) {
    operator fun invoke(filter: CustomStatisticsFilter? = null): Flow<List<RoundItem>> {
        // A filter whose hasValidFilters is false counts as no filter, so both sources are
        // observed unfiltered rather than with an unusable filter.
        val validatedFilter = filter?.takeIf { it.hasValidFilters() }

        val remote = roundMetadataRepository.observe(validatedFilter)
        val local = roundRepository.observeUserRounds(validatedFilter)

        // combine emits only after both flows have emitted at least once. Its lambda is
        // suspending, which is what allows the suspend UserRound.toRoundItem below to be called
        // here.
        return combine(remote, local) { remoteRounds, localRounds ->
            mergePlayedRounds(localRounds, remoteRounds).map {
                when (it) {
                    is PlayedRound.Remote -> it.metadata.toRoundItem()
                    is PlayedRound.Local -> it.round.toRoundItem()
                }
            }
        }
    }

    private suspend fun UserRound.toRoundItem(): RoundItem {
        // A missing course version throws IllegalStateException, which propagates and ends the
        // combined flow.
        val version = checkNotNull(roundRepository.getCourseVersion(localId))

        val matchPlayScore = if (roundGameMode.isMatchPlay()) {
            // The score stays null when the matchplay use case returns null.
            calculateMatchplayScoreUseCase(localId)?.score
        } else {
            null
        }

        // A null team entry leaves both stroke play and stableford totals null.
        val scores = leaderboardRepository.getMyTeamEntry(this)

        return this.toRoundItem(
            version,
            matchPlayScore,
            scores?.strokePlayTotalScores,
            scores?.stablefordTotalScores
        )
    }
}
