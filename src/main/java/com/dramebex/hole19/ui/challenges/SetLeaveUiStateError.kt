package com.dramebex.hole19.ui.challenges

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Replaces the leave state with Error whatever it held before; the exception argument does not
 * affect the result.
 */
internal suspend fun ChallengeViewModel.setLeaveUiStateError(
    leaveUiState: MutableStateFlow<LeaveUiState>,
    exception: Throwable,
) {
    leaveUiState.update {
        LeaveUiState.Error
    }
}
