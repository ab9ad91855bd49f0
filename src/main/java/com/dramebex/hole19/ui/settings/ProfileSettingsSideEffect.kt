package com.dramebex.hole19.ui.settings

import com.dramebex.hole19.domain.exceptions.H19Exception

sealed interface ProfileSettingsSideEffect {
    /**
     * error defaults to null, so it can be sent without a failure.
     */
    data class AccountDeletionRequest(val error: H19Exception? = null) : ProfileSettingsSideEffect

    data object RestartApp : ProfileSettingsSideEffect
}
