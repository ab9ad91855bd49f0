package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.ui.utils.CourseUtils
import hole19.sharedLegacy.domain.models.HoleMappingData
import javax.inject.Inject

class GetRoundCourseMappingDataUseCase @Inject constructor(
    private val roundRepository: RoundRepository
) {
    /**
     * The round's local id picks the round's course version, and the tee id picks the tee whose
     * hole tees the mapping is built from.
     */
    suspend operator fun invoke(roundId: Long, teeId: Long): List<HoleMappingData> {
        val courseVersion = roundRepository.getCourseVersion(roundId)

        return CourseUtils.buildCourseHoleMappingData(checkNotNull(courseVersion), teeId)
    }
}
