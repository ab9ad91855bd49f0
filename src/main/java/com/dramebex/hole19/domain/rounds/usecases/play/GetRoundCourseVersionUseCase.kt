/*
 * Loads a round by id and returns the course version it points to, passing the round's course
 * version public id to the course version repository's server id lookup.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion
import javax.inject.Inject

class GetRoundCourseVersionUseCase @Inject constructor(
    private val roundRepository: RoundRepository,
    private val courseVersionRepository: CourseVersionRepository,
) {
    suspend operator fun invoke(params: Long): CourseVersion {
        // The repository looks up the round and then its course version by the round's
        // courseVersionPublicId. Errors from either lookup are not caught here and reach the caller.
        return checkNotNull(roundRepository.getCourseVersion(params))
    }
}
