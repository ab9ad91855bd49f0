/*
 * States of the challenges list screen: loading, loaded cards, no cards, or failure with its
 * H19Exception.
 */
package com.dramebex.hole19.ui.home.challenges

import com.dramebex.hole19.domain.exceptions.H19Exception

sealed interface ChallengesListUiState {
    data object Loading : ChallengesListUiState
    class Success(val items: List<ChallengeCardUi>) : ChallengesListUiState
    data object Empty : ChallengesListUiState
    data class Error(val exception: H19Exception) : ChallengesListUiState
}
