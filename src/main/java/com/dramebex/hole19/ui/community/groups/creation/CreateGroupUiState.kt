/*
 * Models the outcome of creating a group as one of four states that a screen can render in turn.
 */
package com.dramebex.hole19.ui.community.groups.creation

import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.ui.community.groups.models.GroupUiModel

sealed interface CreateGroupUiState {
    data object Loading : CreateGroupUiState

    data class Success(val group: GroupUiModel) : CreateGroupUiState

    data class Error(val exception: H19Exception) : CreateGroupUiState

    /**
     * This is the starting value, before any creation attempt.
     */
    data object Initial : CreateGroupUiState
}
