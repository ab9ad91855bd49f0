/*
 * Accepts a round invitation after checking that its game mode is known and currently available,
 * then refreshes the scheduled rounds. Tracking happens first, so an acceptance is tracked even
 * when validation or the repository call later throws. Errors from validation and from acceptance
 * reach the caller as exceptions, not as a Result.
 */
package com.dramebex.hole19.domain.rounds.usecases

import com.dramebex.hole19.analytics.RoundInvitationScreen
import com.dramebex.hole19.data.preferences.PhoneRoundPreferences
import com.dramebex.hole19.data.repository.RoundMetadataRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.analytics.round.TrackInvitationAcceptUseCase
import com.dramebex.hole19.domain.exceptions.UnknownGameModeException
import com.dramebex.hole19.domain.rounds.models.groups.RemoteRoundGroup
import com.dramebex.hole19.domain.rounds.models.invitations.RoundInvitation

import java.util.concurrent.CancellationException

import javax.inject.Inject

class AcceptRoundInvitationUseCase @Inject constructor(
    private val roundMetadataRepository: RoundMetadataRepository,
    private val roundRepository: RoundRepository,
    private val trackInvitationAcceptUseCase: TrackInvitationAcceptUseCase,
    private val getAvailableGameModesUseCase: GetAvailableGameModesUseCase,
    private val roundPreferences: PhoneRoundPreferences
) {
    suspend operator fun invoke(
        invitation: RoundInvitation,
        screen: RoundInvitationScreen,
        note: String? = null,
    ): RemoteRoundGroup {
        val isPrivate = roundPreferences.isPrivateModeOn()
        trackInvitationAcceptUseCase(invitation, screen, isPrivate)

        // A null game mode is rejected before any repository call, and so is a mode missing from
        // the available list.
        val gameMode = invitation.details.gameMode
            ?: throw UnknownGameModeException("Unknown game mode for invitation ${invitation.id}")

        val availableGameModes = getAvailableGameModesUseCase()
        if (!availableGameModes.contains(gameMode)) {
            throw UnknownGameModeException("$gameMode primary mode is not available for invitation ${invitation.id}")
        }

        // Exceptions here are not caught, so a failed acceptance also skips the sync.
        val acceptedRound = roundRepository.acceptRoundInvitation(invitation.id, note, isPrivate)

        // The sync runs only after acceptance has succeeded. Its failures other than cancellation
        // are swallowed, so the accepted group is still returned.
        try {
            roundMetadataRepository.syncScheduledRounds()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // A failed sync does not undo the accepted invitation
        }

        return acceptedRound.roundGroup
    }
}
