/*
 * Models the removed-user screen state: nothing yet, a loaded list of joined users, or an error
 * that still carries that list.
 */
package com.dramebex.hole19.ui.challenges.edit.delete

import com.dramebex.hole19.domain.challenges.models.ChallengeJoinedUserUiModel
import com.dramebex.hole19.domain.exceptions.H19Exception

sealed interface RemovedUserUiState {
    data object Initial : RemovedUserUiState
    data class Success(val items: List<ChallengeJoinedUserUiModel>) : RemovedUserUiState
    data class Error(val exception: H19Exception, val items: List<ChallengeJoinedUserUiModel>) : RemovedUserUiState
}
