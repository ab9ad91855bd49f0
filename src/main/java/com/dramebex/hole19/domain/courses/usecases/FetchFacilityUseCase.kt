/*
 * Forwards a facility fetch to the repository with the same arguments and returns its Result
 * unchanged.
 */
package com.dramebex.hole19.domain.courses.usecases

import com.dramebex.hole19.data.repository.courses.FacilitiesRepository
import com.dramebex.hole19.domain.facilities.models.Facility
import javax.inject.Inject

@Deprecated("Use facilitiesRepository directly instead")
class FetchFacilityUseCase @Inject constructor(
    private val facilitiesRepository: FacilitiesRepository
) {
    /**
     * By default, useCache is true and allowStale is false when passed to the repository.
     */
    suspend operator fun invoke(
        facilityPublicId: String,
        useCache: Boolean = true,
        allowStale: Boolean = false
    ): Result<Facility> = facilitiesRepository.fetchFacility(facilityPublicId, useCache, allowStale)
}
