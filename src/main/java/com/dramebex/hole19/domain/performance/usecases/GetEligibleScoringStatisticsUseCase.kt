/*
 * Picks the repository's eligible rounds that are usable for scoring statistics. A round is kept
 * when it has at least one played hole and either a scoring input mode or at least one stroke. The
 * result is then trimmed by the custom round count.
 */
package com.dramebex.hole19.domain.performance.usecases

import com.dramebex.hole19.data.repository.RoundMetadataRepository
import com.dramebex.hole19.domain.performance.models.CustomStatisticsFilter
import com.dramebex.hole19.domain.performance.models.StatisticsFilter
import com.dramebex.hole19.domain.rounds.models.RoundStatistics
import javax.inject.Inject

class GetEligibleScoringStatisticsUseCase @Inject constructor(
    private val roundMetadataRepository: RoundMetadataRepository
) {

    suspend operator fun invoke(filter: StatisticsFilter = StatisticsFilter.Default): List<RoundStatistics> {
        // Exact filters also go to the repository here, unlike the rounds statistics use case.
        return roundMetadataRepository.findStatisticsEligibleRounds(filter)
            .filter { (it.roundData.inputMode.isScoringMode() || it.totalStrokes > 0) && it.totalPlayedHoles > 0 }
            .filterScoringOnlyFilter(filter)
    }
}

private fun List<RoundStatistics>.filterScoringOnlyFilter(filter: StatisticsFilter): List<RoundStatistics> {
    // The else branch covers ALL, null and any future Rounds value, all returning the full list.
    return when (((filter as? StatisticsFilter.Custom)?.filter)?.rounds) {
        CustomStatisticsFilter.Rounds.LAST_5 -> this.take(5)
        CustomStatisticsFilter.Rounds.LAST_10 -> this.take(10)
        else -> this
    }
}
