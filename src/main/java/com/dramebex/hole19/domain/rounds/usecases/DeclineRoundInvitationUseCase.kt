package com.dramebex.hole19.domain.rounds.usecases

import com.dramebex.hole19.analytics.RoundInvitationScreen
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.analytics.round.TrackInvitationRejectUseCase
import com.dramebex.hole19.domain.rounds.models.invitations.RoundInvitation
import javax.inject.Inject

class DeclineRoundInvitationUseCase @Inject constructor(
    private val roundRepository: RoundRepository,
    private val trackInvitationRejectUseCase: TrackInvitationRejectUseCase,
) {
    /**
     * Errors of the server call are not caught and reach the caller; the rejection is tracked only
     * once the server has taken it.
     */
    suspend operator fun invoke(
        invitation: RoundInvitation,
        screen: RoundInvitationScreen,
    ) {
        roundRepository.declineRoundInvitation(invitation.id)
        trackInvitationRejectUseCase(invitation, screen)
    }
}
