/*
 * Removes a stored elevation map by handing the given public identifier straight to the plays-like
 * repository.
 */
package com.dramebex.hole19.domain.courses.usecases

import com.dramebex.hole19.data.repository.PhonePlaysLikeRepository
import javax.inject.Inject

class DeletePlaysLikeMapUseCase @Inject constructor(
    private val playsLikeRepository: PhonePlaysLikeRepository
) {
    suspend operator fun invoke(publicId: String) {
        playsLikeRepository.deleteElevationMap(publicId)
    }
}
