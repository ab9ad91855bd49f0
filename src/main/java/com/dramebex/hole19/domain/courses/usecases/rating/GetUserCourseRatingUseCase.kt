/*
 * Loads the user's own review of a course as a CourseRatingUi.
 */
package com.dramebex.hole19.domain.courses.usecases.rating

import com.dramebex.hole19.data.repository.courses.FacilitiesRepository
import com.dramebex.hole19.uilegacy.courses.rating.CourseRatingUi
import javax.inject.Inject

class GetUserCourseRatingUseCase @Inject constructor(
    private val repository: FacilitiesRepository
) {

    /**
     * An empty course id gives a blank rating without calling the repository, and no date is
     * passed.
     */
    suspend operator fun invoke(courseId: String) = if (courseId.isEmpty()) {
        CourseRatingUi(0, "")
    } else {
        repository.getMyReview(courseId).let {
            // A missing rating becomes 0 and a missing description an empty string.
            CourseRatingUi(it.rating ?: 0, it.description.orEmpty(), it.date)
        }
    }

}
