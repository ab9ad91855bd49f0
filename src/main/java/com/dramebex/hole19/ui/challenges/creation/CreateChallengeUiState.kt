/*
 * States of the challenge creation form: nothing entered, or a draft that passes or fails
 * validation.
 */
package com.dramebex.hole19.ui.challenges.creation

sealed interface CreateChallengeUiState {
    data object Empty : CreateChallengeUiState
    class Valid(val challenge: CreateChallengeUi) : CreateChallengeUiState
    class Invalid(val challenge: CreateChallengeUi) : CreateChallengeUiState
}
