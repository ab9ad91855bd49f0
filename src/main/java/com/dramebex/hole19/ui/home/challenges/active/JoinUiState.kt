/*
 * Models the stages of joining one featured challenge, and every state carries that
 * FeaturedChallengeUi so it stays at hand whatever the outcome.
 */
package com.dramebex.hole19.ui.home.challenges.active

import com.dramebex.hole19.domain.exceptions.H19Exception

sealed class JoinUiState {
    data class Loading(val challenges: FeaturedChallengeUi) : JoinUiState()
    data class Success(val challenges: FeaturedChallengeUi) : JoinUiState()
    data class ShowPreemptivePrompt(val challenge: FeaturedChallengeUi) : JoinUiState()
    /**
     * Holds the H19Exception alongside the challenge.
     */
    data class Error(val challenges: FeaturedChallengeUi, val error: H19Exception) : JoinUiState()
}
