/*
 * Refreshes nearby facilities through the view model, but only when it is told the device is
 * connected.
 */
package com.dramebex.hole19.ui.playgolf

class NearbyFacilitiesRefresher(
    private val viewModel: PlayGolfViewModel,
) {
    suspend operator fun invoke(isConnected: Boolean) {
        if (isConnected) {
            viewModel.fetchNearbyFacilities(false)
        }
    }
}
