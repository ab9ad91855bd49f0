package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.data.repository.RoundMetadataRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.performance.models.CustomStatisticsFilter
import com.dramebex.hole19.domain.rounds.models.PlayedRound
import com.dramebex.hole19.domain.rounds.models.mergePlayedRounds
import javax.inject.Inject

class GetPlayedRoundsUseCase @Inject constructor(
    private val roundRepository: RoundRepository,
    private val roundMetadataRepository: RoundMetadataRepository,
) {
    /**
     * Retrieves played rounds from all available sources and merges them.
     *
     * @param filter Optional filter to apply to the rounds
     * @return List of played rounds matching the filter
     */
    suspend operator fun invoke(filter: CustomStatisticsFilter? = null): List<PlayedRound> {
        // A filter without valid filters is passed on as null, so both sources are queried as if
        // no filter were given.
        val filterWithCheck = filter.takeIf { it?.hasValidFilters() == true }

        // Both sources are queried one after the other with the same checked filter, then merged
        // into the user rounds.
        val allPlayedRounds = roundMetadataRepository.getPlayedRounds(filterWithCheck)
        val userRounds = roundRepository.getUserRounds(filterWithCheck)

        return mergePlayedRounds(userRounds, allPlayedRounds)
    }
}
