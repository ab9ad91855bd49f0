/*
 * Suspending action that asks the fragment's location permission helper to request permission
 * through the fragment's launcher, passing a callback that opens app settings.
 */
package com.dramebex.hole19.ui.playgolf

import hole19.sharedLegacy.permissions.PermissionsProvider
import kotlinx.coroutines.CoroutineScope

internal class PlayGolfLocationPermissionRequestAction(private val fragment: PlayGolfFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // requireActivity throws unless the fragment is attached.
        fragment.locationPermissionHelper.requestPermission(
            fragment.requireActivity(),
            fragment.locationPermissionLauncher,
            { PermissionsProvider.openAppSettings(fragment.requireActivity()) }
        )
    }
}
