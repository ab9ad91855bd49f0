/*
 * Two parcelable states for a round invitation screen: a pending invite with accept and decline
 * progress flags, or a scheduled round with start and join flags; each carries a version counter
 * that starts at zero.
 */
package com.dramebex.hole19.ui.rounds.invitation

import android.os.Parcelable
import com.dramebex.hole19.domain.rounds.models.invitations.RoundInvitation
import kotlinx.parcelize.Parcelize

@Parcelize
sealed interface RoundInvitationUiState : Parcelable {
    @Parcelize
    data class InvitationUiState(
        val invitation: RoundInvitation.Invite,
        val isAccepting: Boolean = false,
        val isDeclining: Boolean = false,
        val version: Long = 0
    ): RoundInvitationUiState, Parcelable

    @Parcelize
    data class ScheduledRoundUiState(
        val round: RoundInvitation.ScheduledRound,
        val canBeStarted: Boolean = false,
        val isJoining: Boolean = false,
        val version: Long = 0
    ): RoundInvitationUiState, Parcelable
}
