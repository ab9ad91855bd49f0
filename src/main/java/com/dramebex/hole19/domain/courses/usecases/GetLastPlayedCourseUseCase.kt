/*
 * Picks, from the given courses, the one whose round ended most recently, using round metadata
 * looked up by the courses' public ids. A failed Result carrying an H19Exception is returned when
 * the lookup finds no rounds or when the chosen round's course is not in the list.
 */
package com.dramebex.hole19.domain.courses.usecases

import com.dramebex.hole19.data.database.realm.rounds.datasource.RoundMetadataDataSource
import com.dramebex.hole19.domain.courses.models.Course
import com.dramebex.hole19.domain.exceptions.H19Exception
import hole19.core.utils.Java8DateUtils
import javax.inject.Inject

class GetLastPlayedCourseUseCase @Inject constructor(
    private val roundMetadataDataSource: RoundMetadataDataSource
) {

    suspend operator fun invoke(list: List<Course>): Result<Course> {
        val ids = list.map { it.publicId }
        val rounds = roundMetadataDataSource.findLastPlayedRoundForCourses(ids)
        // An empty lookup result returns the failure here. Otherwise the rounds are sorted by the
        // toIso form of endedAt in descending order, and the first one is used.
        val roundEndedAt = rounds.sortedByDescending { Java8DateUtils.toIso(it.endedAt) }.firstOrNull()
            ?: return noRoundPlayedOnCourseError()

        val course =
            list.firstOrNull { it.publicId == roundEndedAt.coursePublicId }
                ?: return noRoundPlayedOnCourseError()
        return Result.success(course)
    }

    fun noRoundPlayedOnCourseError(): Result<Course> {
        return Result.failure(H19Exception(developerMessage = "User never played on given courses"))
    }
}
