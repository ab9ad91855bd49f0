package com.dramebex.hole19.domain.rounds.usecases

import com.dramebex.hole19.data.repository.RoundMetadataRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.courses.usecases.download.GetOrDownloadCourseUseCase
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import javax.inject.Inject

class DownloadRoundUseCase @Inject constructor(
    private val roundRepository: RoundRepository,
    private val roundMetadataRepository: RoundMetadataRepository,
    private val getOrDownloadCourseUseCase: GetOrDownloadCourseUseCase,
) {
    /**
     * Downloads the round's course version first when it isn't stored, then the round itself, and
     * links the round's metadata row to the stored local round. Errors reach the caller.
     */
    suspend operator fun invoke(
        publicId: String,
        coursePublicId: String,
        courseVersionPublicId: String,
    ): RoundGroup {
        val courseVersion = checkNotNull(getOrDownloadCourseUseCase(coursePublicId, courseVersionPublicId)) {
            "Course version $courseVersionPublicId of round $publicId could not be loaded"
        }
        val roundGroup = roundRepository.downloadRound(publicId, courseVersion)
        roundGroup.userRound.serverId?.let { serverId ->
            roundMetadataRepository.updateByServerId(serverId) { metadata ->
                metadata.localRoundId = roundGroup.localId()
            }
        }
        return roundGroup
    }
}
