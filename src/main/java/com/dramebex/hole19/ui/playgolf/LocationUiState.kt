package com.dramebex.hole19.ui.playgolf

import com.dramebex.hole19.system.permissions.LocationPermissionHelper

/**
 * Defaults: location assumed enabled, status FirstLaunch, and no refusal of the GPS prompt
 * recorded yet.
 */
data class LocationUiState(
    val isLocationEnabled: Boolean = true,
    val locationPermissionStatus: LocationPermissionHelper.Status = LocationPermissionHelper.Status.FirstLaunch,
    // Whether we've already asked for GPS toggle confirmation and the user has said no
    val userRejectedEnablingLocation: Boolean = false
)
