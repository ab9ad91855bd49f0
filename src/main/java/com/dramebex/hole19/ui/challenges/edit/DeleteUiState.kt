/*
 * Outcome of a delete: Success, or Error carrying its H19Exception.
 */
package com.dramebex.hole19.ui.challenges.edit

import com.dramebex.hole19.domain.exceptions.H19Exception

sealed interface DeleteUiState {
    data object Success : DeleteUiState
    data class Error(val error: H19Exception) : DeleteUiState
}
