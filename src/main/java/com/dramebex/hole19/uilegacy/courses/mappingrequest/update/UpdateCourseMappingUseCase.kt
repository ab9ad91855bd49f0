/*
 * Sends an update-mapping format to the course mapping requests API in one suspending call,
 * returning nothing.
 */
package com.dramebex.hole19.uilegacy.courses.mappingrequest.update

import com.dramebex.hole19.data.network.apis.CourseMappingRequestsAPI
import com.dramebex.hole19.data.network.models.requests.course.ServerUpdateMappingFormat
import javax.inject.Inject

class UpdateCourseMappingUseCase @Inject constructor(
    private val courseMappingRequestsAPI: CourseMappingRequestsAPI,
) {
    /**
     * Nothing is caught here, so any exception from the API call reaches the caller.
     */
    suspend operator fun invoke(format: ServerUpdateMappingFormat) {
        courseMappingRequestsAPI.updateMappingRequest(format)
    }
}
