/*
 * Three-way state for location access: initial, no permission, or a location-enabled flag.
 */
package com.dramebex.hole19.ui.playgolf

sealed interface LocationPermissionUiState {
    data object Initial : LocationPermissionUiState
    data class NoLocationPermission(val hasSeenPermissionDialog: Boolean) : LocationPermissionUiState
    data class LocationStatus(val locationEnabled: Boolean) : LocationPermissionUiState

    /**
     * False for Initial and NoLocationPermission.
     */
    fun hasLocationEnabled() = this is LocationStatus && locationEnabled
}
