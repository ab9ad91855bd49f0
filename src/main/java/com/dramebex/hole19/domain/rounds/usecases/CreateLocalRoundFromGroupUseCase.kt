package com.dramebex.hole19.domain.rounds.usecases

import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.courses.usecases.download.GetOrDownloadCourseUseCase
import com.dramebex.hole19.domain.rounds.models.groups.RemoteRoundGroup
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import javax.inject.Inject

class CreateLocalRoundFromGroupUseCase @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val roundRepository: RoundRepository,
    private val getOrDownloadCourseUseCase: GetOrDownloadCourseUseCase,
) {
    /**
     * Stores the server's round group locally: the group's course version is downloaded first when
     * it isn't stored; an existing local round is updated from the group, otherwise a new local
     * round is created for the signed-in user. Errors reach the caller.
     */
    suspend operator fun invoke(localRound: RoundGroup?, roundGroup: RemoteRoundGroup): RoundGroup {
        val courseVersion = checkNotNull(
            getOrDownloadCourseUseCase(roundGroup.coursePublicId, roundGroup.courseVersionPublicId)
        ) { "Course version ${roundGroup.courseVersionPublicId} could not be loaded" }
        if (localRound == null) {
            return roundRepository.createRoundGroupFromRemote(roundGroup, courseVersion)
        }
        return checkNotNull(roundRepository.updateRoundGroupFromRemote(localRound.localId(), roundGroup, courseVersion)) {
            "Round ${localRound.localId()} of user ${userAccountRepository.getUserPublicId()} not found"
        }
    }
}
