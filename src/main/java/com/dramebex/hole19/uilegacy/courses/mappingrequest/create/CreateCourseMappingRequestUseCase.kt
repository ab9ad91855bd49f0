/*
 * Packs four user-entered texts into one creation request and sends it through the injected course
 * mapping requests API. Because invoke is a suspend operator, callers run it from a coroutine as
 * if calling a function.
 */
package com.dramebex.hole19.uilegacy.courses.mappingrequest.create

import com.dramebex.hole19.data.network.apis.CourseMappingRequestsAPI
import com.dramebex.hole19.data.network.models.requests.course.ServerCreationMappingFormat
import javax.inject.Inject

class CreateCourseMappingRequestUseCase @Inject constructor(
    private val courseMappingRequestAPI: CourseMappingRequestsAPI
) {

    /**
     * No result is returned and nothing is caught, so any exception from the API call reaches the
     * caller.
     */
    suspend operator fun invoke(countryName: String, regionName: String, courseName: String, comments: String) {
        // The chained with-calls fill one field each; the final value is what gets sent.
        val serverRequest = ServerCreationMappingFormat()
            .withCountryName(countryName)
            .withRegionName(regionName)
            .withCourseName(courseName)
            .withComments(comments)

        courseMappingRequestAPI.creationMappingRequest(serverRequest)
    }
}
