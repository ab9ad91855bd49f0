package com.dramebex.hole19.ui.social.feed.home

/** Passes the notification permission result on to the fragment's permissions provider. */
internal class NotificationPermissionResultHandler(
    private val fragment: HomeFeedFragment,
    private val isGranted: Boolean,
) {
    /**
     * The result is fixed at construction, so create one instance per permission result.
     */
    internal suspend fun handle() {
        fragment.permissionsProvider.onNotificationPermissionResult(isGranted)
    }
}
