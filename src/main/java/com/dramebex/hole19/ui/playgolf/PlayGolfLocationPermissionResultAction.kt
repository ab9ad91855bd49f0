/*
 * Suspending action that passes a location permission result, fixed at construction, and the
 * fragment's activity to its location permission helper.
 */
package com.dramebex.hole19.ui.playgolf

import kotlinx.coroutines.CoroutineScope

internal class PlayGolfLocationPermissionResultAction(private val fragment: PlayGolfFragment, private val isGranted: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.locationPermissionHelper.handlePermissionResult(fragment.requireActivity(), isGranted)
    }
}
