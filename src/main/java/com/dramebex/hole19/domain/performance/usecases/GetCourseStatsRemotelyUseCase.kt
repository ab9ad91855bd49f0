/*
 * Fetches one course's statistics from the remote courses API and maps them to the domain model,
 * keyed by hole sequence.
 */
package com.dramebex.hole19.domain.performance.usecases

import com.dramebex.hole19.data.mappers.courses.toDomain
import com.dramebex.hole19.data.network.apis.CoursesApiV3
import com.dramebex.hole19.domain.courses.models.statistics.CourseStats
import javax.inject.Inject

class GetCourseStatsRemotelyUseCase @Inject constructor(
    private val coursesApi: CoursesApiV3
) {

    suspend operator fun invoke(courseId: String): CourseStats {
        // associateBy keeps the last hole for a repeated sequence number. The caller's courseId,
        // not a response field, becomes coursePublicId.
        return coursesApi.getCourseStats(courseId).let { response ->
            CourseStats(
                coursePublicId = courseId,
                holeStatsByHole = response.holeData.map { it.toDomain() }.associateBy { it.sequence }
            )
        }
    }
}
