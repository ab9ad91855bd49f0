/*
 * Loading until a joinable challenge is available, then Success carrying that challenge.
 */
package com.dramebex.hole19.ui.challenges.edit

import com.dramebex.hole19.domain.challenges.models.JoinableChallenge

sealed interface ChallengeUiState {
    data object Loading : ChallengeUiState
    data class Success(val joinableChallenge: JoinableChallenge) : ChallengeUiState
}
