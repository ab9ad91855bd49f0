/*
 * Joins an invited round group and returns the local id of the round it starts. It first downloads
 * the full course for the group's course version. It then looks for an open local round group: if
 * one is found, its multiplayer rounds are rebuilt from the remote group; if not, a new local
 * round is created from the group. Either way, the resulting round is started with origin INVITED.
 */
package com.dramebex.hole19.domain.rounds.usecases

import com.dramebex.hole19.analytics.RoundOrigin
import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.repository.MultiplayerRoundRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository
import com.dramebex.hole19.domain.courses.usecases.download.DownloadCourseUseCase
import com.dramebex.hole19.domain.rounds.models.groups.RemoteRoundGroup
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.usecases.play.StartRoundUseCase
import hole19.shared.utils.RoundUtils
import java.util.concurrent.CancellationException
import javax.inject.Inject

class JoinRoundInvitationUseCase @Inject constructor(
    private val downloadCourseUseCase: DownloadCourseUseCase,
    private val createLocalRoundFromGroupUseCase: CreateLocalRoundFromGroupUseCase,
    private val roundRepository: RoundRepository,
    private val startRoundUseCase: StartRoundUseCase,
    private val courseVersionRepository: CourseVersionRepository,
    private val multiplayerRoundRepository: MultiplayerRoundRepository,
    ) {



    /**
     * Rebuilds the other players' rounds for local round localId; remote rounds whose
     * creationToken equals the user's token count as the user's own, and all the rest count as
     * multiplayer rounds.
     */
    private suspend fun createMultiplayerRounds(
        group: RemoteRoundGroup,
        localId: Long,
        creationToken: String
    ) {

        // Only the second half of the split is kept; the user's own matching rounds are discarded
        // here.
        val (_, multiplayerRounds) = RoundUtils.splitUserAndMultiplayerRounds(
            group.rounds
        ) { it.creationToken == creationToken }

        // A group holding only the user's round leaves multiplayerRounds empty, so the flag is set
        // to false.
        roundRepository.update(
            roundId = localId,
            function = {
                it.isMultiplayer = multiplayerRounds.isNotEmpty()
            }
        )

        // Existing multiplayer rounds are cleared first, so joining again for the same local round
        // replaces the entries rather than adding to them.
        multiplayerRoundRepository.deleteAll(localId)

        val courseVersion = courseVersionRepository.findByServerId(group.courseVersionPublicId)

        multiplayerRoundRepository.createNewRounds(
            roundId = localId,
            rounds = multiplayerRounds,
            version = courseVersion
        )
    }

    suspend operator fun invoke(group: RemoteRoundGroup): Long {
        // The full download runs to completion before any round lookup, creation or course version
        // lookup happens.
        downloadCourseUseCase(DownloadCourseUseCase.Params(
            coursePublicId = group.coursePublicId,
            courseVersionPublicId = group.courseVersionPublicId,
            downloadType = DownloadCourseUseCase.DownloadType.Full
        ))

        // cancellation is rethrown, any other failure falls back to a new local round
        var roundFromGroup: Result<RoundGroup> = try {
            // checkNotNull turns a missing open group into an IllegalStateException, so "none
            // found" and a repository error take the same fallback path.
            Result.success(checkNotNull(roundRepository.findOpenRoundGroup()))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        // Any exception from createMultiplayerRounds is not caught here and propagates to the
        // caller.
        if (roundFromGroup.isSuccess) {
            val openGroup = roundFromGroup.getOrThrow()
            val localId = openGroup.userRound.localId
            val creationToken = openGroup.userRound.creationToken
            createMultiplayerRounds(group, localId, creationToken)
        }

        // Runs only when the lookup failed; the success branch above leaves roundFromGroup as a
        // success, so at most one of the two branches acts.
        if (roundFromGroup.isFailure) {
            // create new local round
            roundFromGroup = Result.success(createLocalRoundFromGroupUseCase(localRound = null, roundGroup = group))
        }

        // Both branches leave a success here, so getOrThrow does not throw at this point.
        val start = roundFromGroup.getOrThrow()
        val roundId = start.userRound.localId
        startRoundUseCase(
            roundId,
            RoundOrigin.INVITED,
            null,
            true
        )
        return start.userRound.localId
    }
}
