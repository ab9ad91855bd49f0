/*
 * Asks the view model's elevation map provider whether a map exists.
 */
package com.dramebex.hole19.ui.rounds.play.settings

internal suspend fun RoundSettingsViewModel.hasElevationMap(): Boolean {
    return elevationMapProvider.hasMap()
}
