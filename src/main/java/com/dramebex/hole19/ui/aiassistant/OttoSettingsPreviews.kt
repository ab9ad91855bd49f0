/*
 * Renders OttoSettingsScreen once for each of its three ui states: Success, Loading and Error.
 * Each render uses the multi-device preview annotation. Every callback is an empty lambda, so
 * tapping, sliding or toggling inside a preview changes nothing and the shown state stays fixed.
 */
package com.dramebex.hole19.ui.aiassistant

import androidx.compose.runtime.Composable
import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.ui.aiassistant.models.OttoSettingsUi
import com.dramebex.hole19.ui.aiassistant.models.OttoSettingsUiState

/**
 * Previews of Otto Settings feature components
 * [OttoSettingsScreen] is stateless and doesn't need to be called with a ViewModel.
 */

//region Screen

// region Success preview
@PreviewMultiDevice
@Composable
private fun OttoSettingsSuccessPreview() {
    // The Success state carries fixed sample settings: a history items limit of 5, personalized
    // insights switched on, and the last activity dialog close action set to false.
    OttoSettingsScreen(
        uiState = OttoSettingsUiState.Success(
            settings = OttoSettingsUi(
                historyItemsLimit = 5,
                personalizedInsightsEnabled = true,
                lastActivityDialogCloseAction = false,
            )
        ),
        onThemeClicked = {},
        onLimitInputChanged = {},
        onLimitSliderChanged = {},
        onPersonalizedInsightsToggled = {},
        onActivityDialogOpenClicked = {},
    )
}
// endregion
// region Loading preview
@PreviewMultiDevice
@Composable
private fun OttoSettingsLoadingPreview() {
    // Loading is an object with no data, so the preview passes only the state itself.
    OttoSettingsScreen(
        uiState = OttoSettingsUiState.Loading,
        onThemeClicked = {},
        onLimitInputChanged = {},
        onLimitSliderChanged = {},
        onPersonalizedInsightsToggled = {},
        onActivityDialogOpenClicked = {},
    )
}
// endregion
// region Error preview
@PreviewMultiDevice
@Composable
private fun OttoSettingsErrorPreview() {
    // Error wraps an H19Exception built from a fixed message, so this preview runs the screen's
    // error branch with that exception as its cause.
    OttoSettingsScreen(
        uiState = OttoSettingsUiState.Error(H19Exception("Unable to load settings. Please try again later.")),
        onThemeClicked = {},
        onLimitInputChanged = {},
        onLimitSliderChanged = {},
        onPersonalizedInsightsToggled = {},
        onActivityDialogOpenClicked = {},
    )
}
// endregion

//endregion
