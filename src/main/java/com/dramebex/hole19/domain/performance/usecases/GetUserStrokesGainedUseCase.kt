/*
 * Fetches the user's strokes gained by first passing the requested statistics filter through the
 * round metadata repository, then handing the filter it returns to the statistics repository.
 */
package com.dramebex.hole19.domain.performance.usecases

import com.dramebex.hole19.data.repository.RoundMetadataRepository
import com.dramebex.hole19.data.repository.StatisticsRepository
import com.dramebex.hole19.domain.performance.models.StatisticsFilter
import com.dramebex.hole19.domain.performance.models.UserStrokesGained
import javax.inject.Inject

class GetUserStrokesGainedUseCase @Inject constructor(
    private val statisticsRepository: StatisticsRepository,
    private val roundMetadataRepository: RoundMetadataRepository
) {
    /**
     * Callers that pass nothing get StatisticsFilter.Default, which still goes through the same
     * resolution step before the fetch.
     */
    suspend operator fun invoke(
        inputFilter: StatisticsFilter = StatisticsFilter.Default
    ): UserStrokesGained {
        val filter = roundMetadataRepository.getStatisticsFilter(inputFilter)
        return statisticsRepository.fetchUserStrokesGained(filter)
    }
}
