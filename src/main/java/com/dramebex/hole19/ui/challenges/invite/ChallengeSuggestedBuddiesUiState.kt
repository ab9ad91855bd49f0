/*
 * Models each state of a paged list of suggested challenge buddies: first load, nothing found,
 * items loaded, failure with its exception, another page loading, and no further pages.
 */
package com.dramebex.hole19.ui.challenges.invite

import com.dramebex.hole19.domain.challenges.models.ChallengeSuggestedBuddyItem
import com.dramebex.hole19.domain.exceptions.H19Exception

sealed interface ChallengeSuggestedBuddiesUiState {

    data object Loading : ChallengeSuggestedBuddiesUiState

    data object Empty : ChallengeSuggestedBuddiesUiState

    data class Success(
        val items: List<ChallengeSuggestedBuddyItem>
    ) : ChallengeSuggestedBuddiesUiState

    data class Error(
        val error: H19Exception
    ) : ChallengeSuggestedBuddiesUiState

    data object FooterLoading : ChallengeSuggestedBuddiesUiState

    data object EndOfPagination : ChallengeSuggestedBuddiesUiState
}
