/*
 * Starts an invited round and turns the outcome into a StartRoundFromInvitationResult. The
 * string-id overload looks the round group up locally and picks the origin by ownership. If no
 * local round is found, it fetches the remote group for the lobby. The numeric-id overload always
 * uses MY_INVITE. Both overloads meet in startRound, which maps start failures to result cases.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.analytics.RoundOrigin
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.gamemodes.GameModeRequirementsNotMetException
import com.dramebex.hole19.domain.gamemodes.GameModeSuggestedRequirementsNotMetException

import java.util.concurrent.CancellationException

import javax.inject.Inject

/**
 * Starts a round from an invitation, or opens the round lobby when the round isn't stored locally.
 */
class StartRoundFromInvitationUseCase @Inject constructor(
    private val roundRepository: RoundRepository,
    private val startRoundUseCase: StartRoundUseCase
) {

    /**
     * Treats the round as the user's own invite, so the origin is fixed at MY_INVITE.
     */
    suspend operator fun invoke(localRoundId: Long, skipRequirements : Boolean = false): StartRoundFromInvitationResult {
        return startRound(localRoundId, RoundOrigin.MY_INVITE, skipRequirements)
    }

    suspend fun startRound(
        localRoundId: Long, origin: RoundOrigin, skipRequirements: Boolean
    ): StartRoundFromInvitationResult {
        // Turns the failure into a value, so null means the start succeeded. Cancellation is
        // rethrown so coroutine cancellation still propagates.
        val startRoundError = try {
            startRoundUseCase.invoke(localRoundId, origin, null, skipRequirements)
            null
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            t
        }
        return if (startRoundError == null) {
            StartRoundFromInvitationResult.OpenRoundPlay(localRoundId)
        } else {
            // Only the two requirement exceptions get their own cases. Every other failure becomes
            // ShowOfflineError.
            when (startRoundError.asH19Exception()) {
                is GameModeRequirementsNotMetException -> StartRoundFromInvitationResult.MinimumRequirementsNotMet
                is GameModeSuggestedRequirementsNotMetException -> StartRoundFromInvitationResult.SuggestedRequirementsNotMet
                else -> StartRoundFromInvitationResult.ShowOfflineError
            }
        }
    }

    suspend operator fun invoke(roundGroupId: String, skipRequirements : Boolean = false): StartRoundFromInvitationResult {
        // A failing lookup counts as a missing round, so the remote fetch below runs instead.
        val invitedRoundRealm = try {
            roundRepository.findByRoundGroupId(roundGroupId)
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            null
        }
        if (invitedRoundRealm != null) {
            val origin = if (invitedRoundRealm.isRoundGroupOwner) RoundOrigin.MY_INVITE else RoundOrigin.INVITED
            return startRound(invitedRoundRealm.localId, origin, skipRequirements)
        } else {
            // This fetch is not wrapped in a try, so its failure reaches the caller.
            val remoteRoundGroup = roundRepository.fetchByRoundGroupId(roundGroupId)
            return StartRoundFromInvitationResult.OpenRoundLobby(remoteRoundGroup)
        }
    }
}
