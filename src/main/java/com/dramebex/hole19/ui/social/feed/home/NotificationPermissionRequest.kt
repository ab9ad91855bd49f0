/*
 * Lets the home feed fragment ask for notification permission through its permission launcher.
 */
package com.dramebex.hole19.ui.social.feed.home

suspend fun HomeFeedFragment.requestNotificationPermission() {
    permissionsProvider.requestNotificationPermission(this, permissionLauncher)
}
