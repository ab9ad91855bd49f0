/*
 * Describes the stages of creating a challenge: not started, creating, success with the new
 * challenge's id and title, or failure carrying an H19Exception.
 */
package com.dramebex.hole19.ui.challenges.creation

import com.dramebex.hole19.domain.exceptions.H19Exception

sealed interface ChallengeCreationUiState {
  data object Initial: ChallengeCreationUiState

  data object Creating: ChallengeCreationUiState

  class Success(val challengeId: String, val challengeTitle: String): ChallengeCreationUiState

  class Error(val exception: H19Exception): ChallengeCreationUiState
}
