package com.dramebex.hole19.domain.performance.usecases

import com.dramebex.hole19.data.mappers.courses.toDomain
import com.dramebex.hole19.data.network.apis.UserAPIV2
import com.dramebex.hole19.domain.courses.models.statistics.UserCourseStats
import javax.inject.Inject

class GetUserCourseStatsRemotelyUseCase @Inject constructor(
    private val userAPIV2: UserAPIV2,
) {
    suspend operator fun invoke(courseId: String): UserCourseStats {
        val userCourseStatsResponse = userAPIV2.getUserCourseStats(courseId)

        val holeStats = userCourseStatsResponse.userHoleStats.map { userHoleStatsResponse ->
            userHoleStatsResponse.toDomain()
        }

        // The coursePublicId is the requested courseId rather than a value from the response. Holes
        // sharing a sequence collapse, and the last one wins.
        return UserCourseStats(
            coursePublicId = courseId,
            userHoleStatsByHole = holeStats.associateBy { it.sequence }
        )
    }
}
