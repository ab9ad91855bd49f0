/*
 * Selects the rounds whose statistics are shown. An exact filter yields only its own round, or
 * none, and any other filter asks the repository. The rounds are then limited to simple or
 * advanced input mode and trimmed by a custom round count.
 */
package com.dramebex.hole19.domain.performance.usecases

import com.dramebex.hole19.data.repository.RoundMetadataRepository
import com.dramebex.hole19.domain.performance.models.CustomStatisticsFilter
import com.dramebex.hole19.domain.performance.models.StatisticsFilter
import com.dramebex.hole19.domain.rounds.models.RoundStatistics
import hole19.sharedLegacy.domain.models.InputMode
import javax.inject.Inject

class GetEligibleRoundsStatisticsUseCase @Inject constructor(
    private val roundMetadataRepository: RoundMetadataRepository
) {

    suspend operator fun invoke(filter: StatisticsFilter = StatisticsFilter.Default): List<RoundStatistics> {
        val eligibleRounds = when (filter) {
            is StatisticsFilter.Exact -> filter.round?.let { listOf(it) } ?: emptyList()
            else -> roundMetadataRepository.findStatisticsEligibleRounds(filter)
        }

        // Mode filtering runs before the count limit. For example, with LAST_5, seven rounds with
        // two in another mode leave five, and all five are kept.
        return eligibleRounds
            .filter { it.roundData.inputMode in listOf(InputMode.SIMPLE_INPUT, InputMode.ADVANCED_INPUT) }
            .filterStatisticsOnlyFilter(filter)
    }
}

private fun List<RoundStatistics>.filterStatisticsOnlyFilter(filter: StatisticsFilter): List<RoundStatistics> {
    // Only a Custom filter can limit the count. Because this when is an exhaustive expression
    // without else, a new Rounds value will not compile until it gets a branch here.
    return when (((filter as? StatisticsFilter.Custom)?.filter)?.rounds) {
        CustomStatisticsFilter.Rounds.LAST_5 -> this.take(5)
        CustomStatisticsFilter.Rounds.LAST_10 -> this.take(10)
        CustomStatisticsFilter.Rounds.ALL, null -> this
    }
}
