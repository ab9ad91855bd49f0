/*
 * Suspending action that forwards a notification permission result, fixed at construction, to the
 * fragment's permissions provider; the scope goes unused.
 */
package com.dramebex.hole19.ui.playgolf

import kotlinx.coroutines.CoroutineScope

internal class PlayGolfNotificationPermissionResultAction(private val fragment: PlayGolfFragment, private val isGranted: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.permissionsProvider.onNotificationPermissionResult(isGranted)
    }
}
