/*
 * Marks a synced facility and each of its courses as no longer synced. The facility is looked up
 * by public id, and its courses are found by the facility's internal id. Each course is passed to
 * the course use case, and the facility's own sync flag is cleared last, keyed by internal id.
 */
package com.dramebex.hole19.domain.courses.usecases

import com.dramebex.hole19.data.database.greenDAO.models.facilities.UpdateFacilityEntity
import com.dramebex.hole19.data.repository.courses.CoursesRepository
import com.dramebex.hole19.data.repository.courses.FacilitiesRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject

class DeleteSyncedFacilityUseCase @Inject constructor(
    private val deleteSyncedCourseUseCase: DeleteSyncedCourseUseCase,
    private val facilitiesRepository: FacilitiesRepository,
    private val coursesRepository: CoursesRepository
) {
    suspend operator fun invoke(facilityPublicId: String) {
        val facility = facilitiesRepository.findByPublicId(facilityPublicId)
        val courses = coursesRepository.findByFacilityId(facilityId = facility.id)
        courses.forEach { course ->
            // A failing course is skipped; cancellation still propagates
            try {
                deleteSyncedCourseUseCase(course.publicId)
            } catch (e: CancellationException) {
                // Rethrowing lets coroutine cancellation stop the whole loop; only other failures
                // are swallowed.
                throw e
            } catch (e: Throwable) {
            }
        }
        // Reached even when some course deletions failed, so the facility is marked as not synced
        // anyway.
        facilitiesRepository.update(UpdateFacilityEntity(id = facility.id, isSynced = false))
    }
}
