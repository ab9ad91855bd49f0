/*
 * Forwards a location permission result, with this activity, to locationPermissionHelper and
 * returns its result.
 */
package com.dramebex.hole19.ui.rounds.play.settings

private suspend fun RoundSettingsActivity.handleLocationPermissionResult(isGranted: Boolean) =
    locationPermissionHelper.handlePermissionResult(this, isGranted)
