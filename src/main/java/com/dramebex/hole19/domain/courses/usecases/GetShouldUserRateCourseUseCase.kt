/*
 * Decides whether to prompt for a course rating. It returns true only when the user's stored
 * rating is not valid, and false when the lookup throws.
 */
package com.dramebex.hole19.domain.courses.usecases

import com.dramebex.hole19.domain.courses.usecases.rating.GetUserCourseRatingUseCase
import java.util.concurrent.CancellationException
import javax.inject.Inject

class GetShouldUserRateCourseUseCase @Inject constructor(
    private val getUserCourseRatingUseCase: GetUserCourseRatingUseCase
) {

    suspend operator fun invoke(coursePublicId: String): Boolean {
        return try {
            val rating = getUserCourseRatingUseCase.invoke(coursePublicId)

            !rating.isValid()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            // Lookup failed – don't prompt for rating
            false
        }
    }
}
