/*
 * Reads the local user profile for an optional filter and copies its handicap, round count and
 * average score into a UserStatistics.
 */
package com.dramebex.hole19.domain.statistics.usecases

import com.dramebex.hole19.domain.performance.models.CustomStatisticsFilter
import com.dramebex.hole19.domain.statistics.models.UserStatistics
import com.dramebex.hole19.domain.user.usecases.GetLocalUserProfileUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetUserStatisticsUseCase @Inject constructor(
    private val getLocalUserProfileUseCase: GetLocalUserProfileUseCase
) {
    suspend operator fun invoke(
        filter: CustomStatisticsFilter? = null
    ): UserStatistics = getLocalUserProfileUseCase(filter).run {
        // There is no try/catch here, so any exception from the profile lookup reaches the caller.
        UserStatistics(
            handicap = handicap,
            numberOfRounds = numberOfRounds,
            avgScore = avgScore
        )
    }
}
