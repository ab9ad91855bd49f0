/*
 * Lists the states of the manage-invitations screen. Error and Reject keep the invitation list
 * next to their outcome.
 */
package com.dramebex.hole19.ui.challenges.manageinvitations

import com.dramebex.hole19.domain.exceptions.H19Exception

sealed interface ChallengeInviteUiState {
    data object Initial : ChallengeInviteUiState
    data object Empty : ChallengeInviteUiState
    data class Error(val list: List<ChallengeInvitationUi>, val error: H19Exception) :
        ChallengeInviteUiState

    data class Reject(val list: List<ChallengeInvitationUi>) : ChallengeInviteUiState
    /**
     * Accept holds only the accepted challenge's public id and title, with no list.
     */
    data class Accept(val publicId: String, val challengeTitle: String) : ChallengeInviteUiState
    data object ShowPreemptivePrompt : ChallengeInviteUiState
}
