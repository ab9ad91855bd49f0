/*
 * States of the featured challenges section: loading, a list, an error, or empty.
 */
package com.dramebex.hole19.ui.home.challenges.active

import com.dramebex.hole19.domain.exceptions.H19Exception

sealed interface FeaturedChallengesUiState {
    data object Loading : FeaturedChallengesUiState
    /**
     * Unlike the data objects, Success and Error use identity equality.
     */
    class Success(val featuredChallenges: List<FeaturedChallengeUiModel>) : FeaturedChallengesUiState
    class Error(val error: H19Exception) : FeaturedChallengesUiState
    data object Empty : FeaturedChallengesUiState
}
