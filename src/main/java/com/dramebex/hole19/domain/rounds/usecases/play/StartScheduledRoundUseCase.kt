/*
 * Decides how the app opens a scheduled round invitation and returns that choice as a
 * StartScheduledRoundResult for the caller to act on. All work runs inside one coroutineScope. The
 * local lookup finishes first, and the connectivity check follows it. Only then does the code
 * branch to the lobby or to the started round. The sync and the course download are child
 * coroutines of that scope, so invoke returns only after both have finished.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.analytics.RoundOrigin
import com.dramebex.hole19.data.network.utils.NetworkConnectivityManager
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.analytics.round.TrackRoundStartedUseCase
import com.dramebex.hole19.domain.courses.usecases.download.DownloadFullCourseAndElevationUseCase
import com.dramebex.hole19.domain.rounds.models.invitations.RoundInvitation
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Starts a scheduled round by looking it up in the local DB, then checking connectivity.
 *
 * If offline, shows an error. If the round doesn't exist locally, opens the Round Lobby.
 * Otherwise marks it as started, syncs it and downloads the course in parallel, then
 * opens the round play.
 */
class StartScheduledRoundUseCase @Inject constructor(
    private val roundRepository: RoundRepository,
    private val downloadFullCourseAndElevationUseCase: DownloadFullCourseAndElevationUseCase,
    private val syncRoundRemotelyUseCase: SyncRoundRemotelyUseCase,
    private val trackRoundStartedUseCase: TrackRoundStartedUseCase,
    private val networkConnectivityManager: NetworkConnectivityManager,
) {
    suspend operator fun invoke(
        round: RoundInvitation.ScheduledRound
    ): StartScheduledRoundResult = coroutineScope {
        val coursePublicId = round.course.publicId
        val coursePublicVersionId = round.course.courseVersionPublicId

        // Phase 1: Check local DB for existing round; lookup failures count as "not found"
        val realmRound = async {
            // Any lookup exception becomes null, so a failed read is treated like a missing round
            // and leads to the lobby when online.
            try {
                Result.success(roundRepository.findByServerId(round.details.roundId))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }.await().getOrNull()

        // Phase 2: Check networking
        if (!networkConnectivityManager.isConnected) {
            // This check runs after the lookup, so a round found locally still returns the offline
            // error.
            return@coroutineScope StartScheduledRoundResult.ShowOfflineError
        }

        // Round doesn't exist locally – open the lobby
        if (realmRound == null) {
            // A null shareId makes requireNotNull throw, and the exception leaves invoke.
            val group = roundRepository.fetchRoundGroup(requireNotNull(round.details.shareId))
            return@coroutineScope StartScheduledRoundResult.OpenRoundLobby(
                coursePublicId = coursePublicId,
                publicVersionId = coursePublicVersionId,
                roundGroup = group,
            )
        }

        // Round exists locally + network available → mark started, pull data + download in parallel
        roundRepository.markRoundAsStarted(realmRound)

        // If either child fails, awaitAll rethrows and the scope cancels the other child. The
        // earlier markRoundAsStarted call is not undone.
        listOf(
            async { syncRoundRemotelyUseCase(realmRound) },
            async { downloadFullCourseAndElevationUseCase(coursePublicId = coursePublicId, forceDownload = true) },
        ).awaitAll()

        // Track analytics once the round starts.
        val origin = if (round.creator != null) RoundOrigin.INVITED else RoundOrigin.MY_INVITE
        // The null argument is passed as is. A non-null creator gives INVITED, and a null creator
        // gives MY_INVITE.
        trackRoundStartedUseCase(realmRound, null, origin)

        // The round is opened by its local database id, not its server id.
        StartScheduledRoundResult.OpenRoundPlay(realmRound.localId)
    }
}
