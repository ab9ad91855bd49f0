/*
 * Derives a user's summary statistics from the locally stored profile, optionally narrowed by a
 * statistics filter. It is a singleton with no state of its own.
 */
package com.dramebex.hole19.domain.statistics.usecases

import com.dramebex.hole19.domain.performance.models.StatisticsFilter
import com.dramebex.hole19.domain.statistics.models.UserStatistics
import com.dramebex.hole19.domain.user.usecases.GetLocalUserProfileUseCase

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetUserStatistics @Inject constructor(
    private val getLocalUserProfileUseCase: GetLocalUserProfileUseCase
) {

    /**
     * The filter, including null, goes straight to the profile use case.
     */
    operator fun invoke(filter: StatisticsFilter? = null): Single<UserStatistics> {
        return getLocalUserProfileUseCase(filter).map {
            // Renames the profile fields: numberOfRounds becomes totalNumberOfRounds and avgScore
            // becomes averageScore. The Single fails if the profile lookup fails.
            UserStatistics(
                handicap = it.handicap,
                totalNumberOfRounds = it.numberOfRounds,
                averageScore = it.avgScore
            )
        }
    }

}
