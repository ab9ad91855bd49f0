/*
 * States of the challenge form: Empty before any input, then Invalid or Valid, each holding the
 * current challenge.
 */
package com.dramebex.hole19.ui.challenges.edit

import com.dramebex.hole19.ui.challenges.creation.CreateChallengeUi

sealed interface CreateChallengeUiState {
    data object Empty : CreateChallengeUiState
    class Invalid(val challenge: CreateChallengeUi) : CreateChallengeUiState
    class Valid(val challenge: CreateChallengeUi) : CreateChallengeUiState
}
