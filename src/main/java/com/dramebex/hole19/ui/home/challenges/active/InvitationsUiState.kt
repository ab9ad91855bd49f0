/*
 * Models the three outcomes of loading challenge invitations: a page of them with an optional
 * next-page URL, none at all, or failure.
 */
package com.dramebex.hole19.ui.home.challenges.active

import com.dramebex.hole19.ui.challenges.manageinvitations.ChallengeInvitationUi

sealed interface InvitationsUiState {
    data class Success(
        val challengeInvitation: List<ChallengeInvitationUi>,
        val nextPageUrl: String?,
    ) : InvitationsUiState
    data object Empty : InvitationsUiState
    data object Error : InvitationsUiState
}
