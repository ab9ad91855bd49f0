/*
 * Passes the permission grant result, with the activity, to the helper.
 */
package com.dramebex.hole19.ui.rounds.play

internal suspend fun RoundPlayActivity.handleLocationPermissionResult(isGranted: Boolean) {
    locationPermissionHelper.handlePermissionResult(this, isGranted)
}
