/*
 * Holds the screen's invitation and scheduled-round lists, both empty by default, and a refreshing
 * flag.
 */
package com.dramebex.hole19.ui.rounds.invitation

data class RoundInvitationsUiState(
    val invitations: List<RoundInvitationUi.Invitation> = emptyList(),
    val scheduledRounds: List<RoundInvitationUi.ScheduledRound> = emptyList(),
    val isRefreshing: Boolean = false
)
