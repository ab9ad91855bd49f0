/*
 * Builds the list of course ids that need a fresh download: it asks the server which active,
 * synced courses have updates, then adds locally stored versions whose data is incomplete, and
 * merges both lists without duplicates.
 */
package com.dramebex.hole19.uilegacy.courses.common.usecases

import com.dramebex.hole19.data.database.greenDAO.datasources.CourseVersionDataSource
import com.dramebex.hole19.data.network.apis.CoursesApiV3
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject

class GetCoursesToUpdateUseCase @Inject constructor(
    private val courseVersionRepository: CourseVersionRepository,
    private val coursesApiV3: CoursesApiV3,
    private val courseVersionDataSource: CourseVersionDataSource
) {
    suspend operator fun invoke(): List<String> {
        val courseVersionWrappers = courseVersionDataSource.findAllActive()
            .filter { it.isSynced }
        // Returning early skips the server call when no active course is synced.
        if (courseVersionWrappers.isEmpty()) return emptyList()
        
        val courseIds = courseVersionWrappers
            .filter { !it.publicId.isNullOrEmpty() }
            .map { it.publicId }
        val response = coursesApiV3.getCourseUpdateList(courseIds)
        val oldCoursesToUpdate = response.courses
        val courseVersions = courseVersionWrappers
            .map { courseVersionRepository.findByServerId(it.publicId) }
        val newCoursesToUpdate = courseVersions.filter {
            // Courses missing their hi-res images or hole ids need a resync
            (it.isHighRes && !it.hasHighResImagesSaved) || it.holes.any { hole -> hole.holeId == null }
        }.map {
            Log.i("Course Version (${it.publicId} (${it.getCourseFullName()}) should resync hi-resolution images.")
            it.coursePublicId
        }
        
        // Example: server ids [A, B] and local ids [B, C] give [A, B, C], with the server's ids
        // first.
        return (oldCoursesToUpdate + newCoursesToUpdate).distinct()
    }
}
