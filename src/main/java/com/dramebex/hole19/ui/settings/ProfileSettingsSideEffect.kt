/*
 * Lists the one-shot events the profile settings screen raises for the UI to handle, such as
 * restarting the app, simple alerts, results of account deletion and invalid field notices.
 */
package com.dramebex.hole19.ui.settings

import com.dramebex.hole19.domain.exceptions.H19Exception
import hole19.core.utils.TextResource

sealed interface ProfileSettingsSideEffect {
    /**
     * The error defaults to null, so the request can be sent with or without an earlier failure.
     */
    data class AccountDeletionRequest(val error: H19Exception? = null) : ProfileSettingsSideEffect

    data object RestartApp : ProfileSettingsSideEffect
    data class OpenSimpleAlert(val message: TextResource) : ProfileSettingsSideEffect
    data object OpenAccountDeleted : ProfileSettingsSideEffect
    data class OpenAccountError(val error: H19Exception) : ProfileSettingsSideEffect
    data class OpenInvalidField(val field: ProfileSettingsViewModel.Field) : ProfileSettingsSideEffect
}
