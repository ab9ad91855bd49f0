/*
 * Stages of a group update request: untouched, loading, succeeded, or failed with the exception.
 */
package com.dramebex.hole19.ui.community.groups.edit

import com.dramebex.hole19.domain.exceptions.H19Exception

interface UpdateGroupUiState {
    data object Initial : UpdateGroupUiState
    data object Loading : UpdateGroupUiState
    data object Success : UpdateGroupUiState
    data class Error(val exception: H19Exception) : UpdateGroupUiState
}
