/*
 * Fetches a course's statistics from the courses API, maps each hole's data to its domain form,
 * and wraps the result in CourseStats under the id that was passed in.
 */
package com.dramebex.hole19.uilegacy.courses.preview.stats

import com.dramebex.hole19.data.mappers.courses.toDomain
import com.dramebex.hole19.data.network.apis.CoursesApiV3
import com.dramebex.hole19.domain.courses.models.statistics.CourseStats
import javax.inject.Inject

class GetCourseStatsRemotelyUseCase @Inject constructor(
    private val coursesApi: CoursesApiV3
) {
    suspend operator fun invoke(coursePublicId : String): CourseStats {
        return coursesApi.getCourseStats(courseId = coursePublicId).let { dto ->
            val holeData = dto.holeData.map { it.toDomain() }.associateBy(keySelector =  { it.sequence })
            CourseStats(coursePublicId = coursePublicId, holeData = holeData)
        }
    }
}
