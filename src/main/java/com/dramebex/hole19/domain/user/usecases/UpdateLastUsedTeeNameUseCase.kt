/*
 * Records the last tee used on a course through a partial update keyed by the course's public ID.
 */
package com.dramebex.hole19.domain.user.usecases

import com.dramebex.hole19.data.database.greenDAO.models.courses.UpdateCourseEntity
import com.dramebex.hole19.data.repository.courses.CoursesRepository
import javax.inject.Inject

class UpdateLastUsedTeeNameUseCase @Inject constructor(
    private val coursesRepository: CoursesRepository
) {
    suspend operator fun invoke(teeName: String, courseId: String) {
        // Only publicId and lastUsedTeeName are set on the entity passed to the repository.
        coursesRepository.update(
            UpdateCourseEntity(
                publicId = courseId,
                lastUsedTeeName = teeName
            )
        )
    }
}
