/*
 * Picks which tee to preselect for a course. It reads the course's last used tee name in parallel
 * with loading the tees of the course's registered version. It returns the tee whose name matches,
 * or null if none does, with the first tee as a fallback.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.data.repository.courses.CourseVersionRepository
import com.dramebex.hole19.data.repository.courses.CoursesRepository
import com.dramebex.hole19.domain.courses.usecases.download.GetRegisteredCourseVersionIdForCourseUseCase
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GetLastUsedTeeUseCase @Inject constructor(
    private val coursesRepository: CoursesRepository,
    private val courseVersionRepository: CourseVersionRepository,
    private val getRegisteredCourseVersionIdForCourseUseCase: GetRegisteredCourseVersionIdForCourseUseCase,
) {
    // Cancellation is rethrown; any other failure is wrapped in the result.
    suspend operator fun invoke(coursePublicId: String): Result<LastUsedTee> = try {
        Result.success(
            coroutineScope {
                // Started first so the course lookup overlaps the version lookup, and awaited only
                // once the tees are loaded.
                val lastUsedTeeName = async {
                    coursesRepository.findByServerId(coursePublicId).lastUsedTeeName
                }
                // With no registered version this throws, which cancels the pending async lookup
                // and ends as Result.failure.
                val versionId = checkNotNull(getRegisteredCourseVersionIdForCourseUseCase(coursePublicId))
                val tees = courseVersionRepository.findByServerId(versionId).tees
                // An empty tee list makes first() throw, so the use case returns a failure rather
                // than a null fallback.
                LastUsedTee(
                    tee = tees.find { it.name == lastUsedTeeName.await() },
                    fallback = tees.first(),
                )
            }
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
