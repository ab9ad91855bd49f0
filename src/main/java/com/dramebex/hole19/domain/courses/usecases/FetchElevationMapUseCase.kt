/*
 * Downloads and stores the elevation map for a course's facility. The course is read from the
 * local data source by public id, and its facility id is passed to the repository.
 */
package com.dramebex.hole19.domain.courses.usecases

import com.dramebex.hole19.data.database.greenDAO.datasources.CourseDataSource
import com.dramebex.hole19.data.repository.PhonePlaysLikeRepository
import javax.inject.Inject

class FetchElevationMapUseCase @Inject constructor(
    private val repository: PhonePlaysLikeRepository,
    private val courseDataSource: CourseDataSource
) {
    suspend operator fun invoke(coursePublicId: String) {
        val course = courseDataSource.findByPublicId(coursePublicId)
        repository.downloadAndSaveElevationMap(course.facilityId)
    }
}
