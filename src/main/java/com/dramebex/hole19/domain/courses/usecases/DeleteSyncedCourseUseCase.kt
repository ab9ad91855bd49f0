/*
 * Marks a course as no longer synced. It writes a partial course entity that carries only the
 * public id and a false sync flag, then removes the images of the course's active version.
 */
package com.dramebex.hole19.domain.courses.usecases

import com.dramebex.hole19.data.database.greenDAO.models.courses.UpdateCourseEntity
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository
import com.dramebex.hole19.data.repository.courses.CoursesRepository
import javax.inject.Inject

class DeleteSyncedCourseUseCase @Inject constructor(
    private val coursesRepository: CoursesRepository,
    private val courseVersionRepository: CourseVersionRepository
) {
    suspend operator fun invoke(coursePublicId: String) {
        coursesRepository.update(
            course = UpdateCourseEntity(
                publicId = coursePublicId,
                isSynced = false
            )
        )
        // Runs only if the update returned without throwing, and reuses the same public id as the
        // server id.
        courseVersionRepository.deleteActiveVersionImages(serverId = coursePublicId)
    }
}
