/*
 * States of the reset password flow: prompting with an email, in progress, succeeded, or failed
 * with an error.
 */
package com.dramebex.hole19.ui.onboarding.signin

import com.dramebex.hole19.domain.exceptions.H19Exception

sealed interface ResetPasswordUiState {
    class ShowResetPasswordDialog(val email: String) : ResetPasswordUiState
    data object ResettingPassword : ResetPasswordUiState
    data object Success : ResetPasswordUiState
    class Error(val exception: H19Exception) : ResetPasswordUiState
}
