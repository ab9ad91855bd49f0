/*
 * Edit flow result: Initial before any outcome, then Error with its exception, or Success.
 */
package com.dramebex.hole19.ui.challenges.edit

import com.dramebex.hole19.domain.exceptions.H19Exception

sealed interface EditChallengeUiState {
    data object Initial : EditChallengeUiState
    data class Error(val exception: H19Exception) : EditChallengeUiState
    data object Success : EditChallengeUiState
}
