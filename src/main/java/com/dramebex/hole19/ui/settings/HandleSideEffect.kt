/*
 * Routes one-off screen events to the activity: an account deletion request opens a dialog that
 * carries the effect's error, and a restart request restarts the app.
 */
package com.dramebex.hole19.ui.settings

import hole19.core.extensions.restartApp

fun ProfileSettingsActivity.handleSideEffect(effect: ProfileSettingsSideEffect) {
    when(effect) {
        is ProfileSettingsSideEffect.AccountDeletionRequest -> {
            showAccountDeletionDialog(effect.error)
        }
        is ProfileSettingsSideEffect.RestartApp -> {
            restartApp()
        }
        // The screen shows the other effects itself.
        else -> Unit
    }
}
