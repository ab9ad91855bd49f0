/*
 * Models an account-creation attempt as in progress, failed with an H19Exception, or done with an
 * optional referral code.
 */
package com.dramebex.hole19.ui.onboarding.signup

import com.dramebex.hole19.domain.exceptions.H19Exception

sealed interface CreatingAccountUiState {
    data object CreatingAccount : CreatingAccountUiState
    data class AccountCreationError(val exception: H19Exception) : CreatingAccountUiState
    data class AccountCreated(val referralCode: String?) : CreatingAccountUiState
}
