/*
 * Represents either a success or an error that carries its H19Exception.
 */
package com.dramebex.hole19.ui.settings

import com.dramebex.hole19.domain.exceptions.H19Exception

/**
 * Sealed, so a `when` over it needs only these two cases.
 */
sealed interface DeleteAccountUiState {

    data object Success : DeleteAccountUiState

    data class Error(val exception: H19Exception) : DeleteAccountUiState
}
