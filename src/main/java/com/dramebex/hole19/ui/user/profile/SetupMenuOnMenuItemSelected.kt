/*
 * Tracks the permission prompt as shown, then requests notification permission through this
 * fragment's launcher.
 */
package com.dramebex.hole19.ui.user.profile

private suspend fun UserProfileFragment.setupMenuOnMenuItemSelected() {
    viewModel.trackRequestNotificationsPermissionShown()
    permissionsProvider.requestNotificationPermission(
        this,
        permissionLauncher
    )
}
