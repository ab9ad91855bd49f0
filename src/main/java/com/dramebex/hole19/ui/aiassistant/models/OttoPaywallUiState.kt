/*
 * Models the paywall screen's three states: loading, failed with an H19Exception, or loaded with
 * its OttoPaywallUi.
 */
package com.dramebex.hole19.ui.aiassistant.models

import com.dramebex.hole19.domain.exceptions.H19Exception

sealed interface OttoPaywallUiState {
    data object Loading : OttoPaywallUiState
    data class Error(val error: H19Exception) : OttoPaywallUiState
    data class Success(val ottoPaywallUi: OttoPaywallUi) : OttoPaywallUiState
}
