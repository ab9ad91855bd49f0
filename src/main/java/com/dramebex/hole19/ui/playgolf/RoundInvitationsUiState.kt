/*
 * Holds the scheduled rounds and the invitations; both lists default to empty.
 */
package com.dramebex.hole19.ui.playgolf

import com.dramebex.hole19.ui.rounds.invitation.RoundInvitationUi

data class RoundInvitationsUiState(
    val scheduledRounds: List<RoundInvitationUi.ScheduledRound> = emptyList(),
    val invitations: List<RoundInvitationUi.Invitation> = emptyList(),
) {
    /**
     * True if either list has an entry, e.g. zero scheduled rounds and one invitation gives true.
     */
    val isNotEmpty: Boolean get() = scheduledRounds.isNotEmpty() || invitations.isNotEmpty()
}
