/*
 * Decides whether the user has played at a facility. Remote rounds are checked first, then local
 * rounds are resolved through their course versions. In both cases courseId is compared against
 * facility ids.
 */
package com.dramebex.hole19.domain.courses.usecases

import androidx.compose.runtime.internal.StabilityInferred
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository
import com.dramebex.hole19.domain.rounds.models.PlayedRound
import com.dramebex.hole19.domain.rounds.usecases.play.GetPlayedRoundsUseCase
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class UserPlayedOnCourseUseCase @Inject constructor(
    private val getPlayedRoundsUseCase: GetPlayedRoundsUseCase,
    private val courseVersionRepository: CourseVersionRepository,
) {
    suspend operator fun invoke(courseId: String): Boolean {
        val roundsList = getPlayedRoundsUseCase()
        // Remote rounds carry the facility id directly, so this check runs before any repository
        // lookups.
        if (roundsList.filterIsInstance<PlayedRound.Remote>().any { it.metadata.facilityId == courseId }) {
            return true
        }
        // distinct avoids repeated lookups when several local rounds share a course version, and
        // the loop stops at the first match.
        for (localCourseVersionId in roundsList.filterIsInstance<PlayedRound.Local>().map { it.round.courseVersionPublicId }.distinct()) {
            // Course versions are looked up one at a time, in sequence.
            val courseVersion = courseVersionRepository.findByServerId(localCourseVersionId)
            if (courseVersion.facilityId == courseId) {
                return true
            }
        }
        // Reached when there are no rounds or none of them match.
        return false
    }
}
