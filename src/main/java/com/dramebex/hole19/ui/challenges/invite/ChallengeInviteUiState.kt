/*
 * Result of loading invite suggestions: Success holds the buddy list, and Error carries a list
 * together with the exception.
 */
package com.dramebex.hole19.ui.challenges.invite

import com.dramebex.hole19.domain.challenges.models.ChallengeSuggestedBuddyItem
import com.dramebex.hole19.domain.exceptions.H19Exception

sealed interface ChallengeInviteUiState {
    data class Success(val item: List<ChallengeSuggestedBuddyItem>) : ChallengeInviteUiState
    data class Error(val item: List<ChallengeSuggestedBuddyItem>, val error: H19Exception) : ChallengeInviteUiState
}
