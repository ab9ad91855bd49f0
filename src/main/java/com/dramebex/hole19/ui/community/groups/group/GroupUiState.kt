/*
 * States of loading one group for display: Empty and Loading carry nothing, Error holds the
 * exception, and Success holds the loaded group.
 */
package com.dramebex.hole19.ui.community.groups.group

import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.ui.community.groups.models.GroupUiModel

sealed interface GroupUiState {
    data object Empty : GroupUiState
    data object Loading : GroupUiState
    data class Error(val error: H19Exception) : GroupUiState
    data class Success(val group: GroupUiModel) : GroupUiState
}
