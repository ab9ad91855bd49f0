/*
 * Forwards the notification permission grant outcome to the permissions provider unchanged.
 */
package com.dramebex.hole19.ui.user.profile

private suspend fun UserProfileFragment.permissionLauncherResult(
    isGranted: Boolean
) {
    permissionsProvider.onNotificationPermissionResult(isGranted)
}
