/*
 * States of joining: loading, a preemptive prompt, success, or an error holding its H19Exception.
 */
package com.dramebex.hole19.ui.rounds.play

import com.dramebex.hole19.domain.exceptions.H19Exception

sealed interface JoinUiState {
    data object Loading : JoinUiState
    data object ShowPreemptivePrompt : JoinUiState
    data object Success : JoinUiState
    class Error(val error: H19Exception) : JoinUiState
}
