/*
 * Load states for a promoted challenge: loading, error, or success with the Challenge; isLoading
 * is true only for Loading.
 */
package com.dramebex.hole19.ui.rounds.play

import com.dramebex.hole19.domain.challenges.models.Challenge

sealed interface PromotedChallengeUiState {

    data object Error : PromotedChallengeUiState
    data object Loading : PromotedChallengeUiState
    data class Success(val challenge: Challenge) : PromotedChallengeUiState

    val isLoading
        get() = this is Loading
}
