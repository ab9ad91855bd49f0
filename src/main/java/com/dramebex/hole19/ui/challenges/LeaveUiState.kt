package com.dramebex.hole19.ui.challenges

/**
 * Outcomes of leaving a challenge. Each state is a single object, so states compare by type.
 */
sealed interface LeaveUiState {
    data object Error : LeaveUiState

    data object Success : LeaveUiState

    data object Loading : LeaveUiState
}
