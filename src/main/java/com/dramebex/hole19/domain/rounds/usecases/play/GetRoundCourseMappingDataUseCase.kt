package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.ui.utils.CourseUtils
import hole19.sharedLegacy.domain.models.HoleMappingData
import javax.inject.Inject

class GetRoundCourseMappingDataUseCase @Inject constructor(
    private val roundRepository: RoundRepository
) {
    /**
     * courseVersionId picks the course version from the round repository, and localId is passed on
     * to the mapping builder.
     */
    suspend operator fun invoke(courseVersionId: Long, localId: Long): List<HoleMappingData> {
        val courseVersion = roundRepository.getCourseVersion(courseVersionId)

        return CourseUtils.buildCourseHoleMappingData(checkNotNull(courseVersion), localId)
    }
}
