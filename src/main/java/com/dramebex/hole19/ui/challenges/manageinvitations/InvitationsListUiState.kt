/*
 * Invitations list screen state, which is one of: not yet loaded, failed with its exception, or
 * loaded with invitation items.
 */
package com.dramebex.hole19.ui.challenges.manageinvitations

import com.dramebex.hole19.domain.exceptions.H19Exception

sealed interface InvitationsListUiState {

    data object Initial : InvitationsListUiState

    data class Error(val exception: H19Exception) : InvitationsListUiState

    data class Success(
        val challengeInvitation: List<ChallengeInvitationUi>,
    ) : InvitationsListUiState
}
