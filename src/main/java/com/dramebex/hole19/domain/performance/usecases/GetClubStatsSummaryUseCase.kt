/*
 * Builds a summary of club performance for the given filter. The round metadata repository first
 * turns that filter into an eligible-rounds filter, and the statistics repository returns per-club
 * stats for those rounds. All highlights are then picked from that one list.
 */
package com.dramebex.hole19.domain.performance.usecases

import com.dramebex.hole19.data.repository.RoundMetadataRepository
import com.dramebex.hole19.data.repository.StatisticsRepository
import com.dramebex.hole19.domain.performance.models.ClubStatsSummary
import com.dramebex.hole19.domain.performance.models.StatisticsFilter
import com.dramebex.hole19.domain.rounds.models.statistics.ClubStatistics
import javax.inject.Inject
import kotlin.math.roundToInt

class GetClubStatsSummaryUseCase @Inject constructor(
    private val statisticsRepository: StatisticsRepository,
    private val roundMetadataRepository: RoundMetadataRepository
) {

    suspend operator fun invoke(filter: StatisticsFilter = StatisticsFilter.Default): ClubStatsSummary {
        val eligibleRoundsFilter = roundMetadataRepository.getStatisticsFilter(filter)
        val clubStats = statisticsRepository.getClubStats(eligibleRoundsFilter)
        val clubsUsedCount = clubStats.size

        // On an empty list every maxByOrNull returns null, so all three highlights are null and
        // totalClubs is 0. On ties the earlier club in list order wins, and a longest drive of
        // 251.6 rounds to 252.
        return ClubStatsSummary(
            mostUsedClub = clubStats.maxByOrNull { it.totalStrokes }?.toHighlightedClub(),
            mostAccurateClub = clubStats.filterNot { it.accuracy == null }.maxByOrNull { it.accuracy!! }
                ?.toHighlightedClub(),
            longestDrive = clubStats.maxByOrNull { it.max }?.max?.roundToInt(),
            totalClubs = clubsUsedCount
        )
    }
}
