/*
 * Passes account deletion to the activity's view model through a one-shot instance that
 * deleteAccount creates.
 */
package com.dramebex.hole19.ui.settings

private class ProfileDeleteAccount(
    private val activity: ProfileSettingsActivity,
) {
    public suspend fun run() {
        activity.viewModel.deleteAccount()
    }

}

suspend fun deleteAccount(activity: ProfileSettingsActivity) = ProfileDeleteAccount(activity).run()
