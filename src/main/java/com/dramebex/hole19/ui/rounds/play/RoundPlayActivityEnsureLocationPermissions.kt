/*
 * Hands the location permission request to the helper with the activity's launcher.
 */
package com.dramebex.hole19.ui.rounds.play

internal suspend fun RoundPlayActivity.requestLocationPermissions() {
    locationPermissionHelper.requestPermission(this, locationPermissionLauncher)
}
