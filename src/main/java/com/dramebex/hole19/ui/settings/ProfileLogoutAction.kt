/*
 * A no-argument callback that logs out through the given view model.
 */
package com.dramebex.hole19.ui.settings

private class ProfileLogoutAction(
    private val viewModel: ProfileSettingsViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.logout()
    }
}
