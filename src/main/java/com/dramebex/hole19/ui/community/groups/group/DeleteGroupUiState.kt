/*
 * Outcome stages of a group deletion request; a failure carries the exception that caused it.
 */
package com.dramebex.hole19.ui.community.groups.group

import com.dramebex.hole19.domain.exceptions.H19Exception

interface DeleteGroupUiState {
    data object Loading : DeleteGroupUiState
    data class Error(val error: H19Exception) : DeleteGroupUiState
    data object Success : DeleteGroupUiState
}
