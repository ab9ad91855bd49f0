/*
 * Models the settings screen as loading, failed or loaded; because the interface is sealed, a when
 * expression over it must handle all three cases.
 */
package com.dramebex.hole19.ui.aiassistant.models

import com.dramebex.hole19.domain.exceptions.H19Exception

sealed interface OttoSettingsUiState {
    data object Loading : OttoSettingsUiState
    data class Error(val error: H19Exception) : OttoSettingsUiState
    data class Success(val ottoSettingsUi: OttoSettingsUi) : OttoSettingsUiState
}
