/*
 * Accepts a remote round invitation and then discards the phone's local round. Private mode is
 * read once and passed to both the analytics tracking and the repository call. Tracking happens
 * before acceptance, so it is recorded even when acceptance fails. Only after acceptance succeeds
 * is the local round deleted and play stopped.
 */
package com.dramebex.hole19.domain.rounds.usecases

import com.dramebex.hole19.analytics.RoundInvitationScreen
import com.dramebex.hole19.data.preferences.PhoneRoundPreferences
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.analytics.round.TrackInvitationAcceptUseCase
import com.dramebex.hole19.domain.rounds.models.invitations.RoundInvitation
import com.dramebex.hole19.domain.rounds.models.invitations.RoundInvitationGroup
import com.dramebex.hole19.domain.rounds.usecases.play.DeleteRoundUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.StopRoundUseCase

import java.util.concurrent.CancellationException

import javax.inject.Inject

class AcceptInvitationAndDeleteRoundUseCase @Inject constructor(
    private val deleteRoundUseCase: DeleteRoundUseCase,
    private val stopRoundUseCase: StopRoundUseCase,
    private val roundRepository: RoundRepository,
    private val trackInvitationAcceptUseCase: TrackInvitationAcceptUseCase,
    private val roundPreferences: PhoneRoundPreferences
) {
    suspend operator fun invoke(
        localRoundId: Long,
        invitation: RoundInvitation,
        screen: RoundInvitationScreen,
    ): Result<RoundInvitationGroup> {
        val isPrivate = roundPreferences.isPrivateModeOn()
        trackInvitationAcceptUseCase(invitation, screen, isPrivate)

        // Cancellation is rethrown so that coroutine cancellation still propagates; any other
        // error becomes a failed Result instead of escaping.
        val success = try {
            Result.success(roundRepository.acceptRoundInvitation(invitation.id, isPrivate = isPrivate))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        // On failure this returns early, so the local round is neither deleted nor stopped.
        success.exceptionOrNull()?.let { return Result.failure(it) }

        try {
            deleteRoundUseCase(localRoundId, null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // A failed local deletion does not undo the accepted invitation
        }
        // This runs even when deletion threw, because that error is swallowed above.
        stopRoundUseCase()
        return success
    }
}
