package com.dramebex.hole19.ui.rounds.setup.settings

import kotlinx.coroutines.flow.update

/**
 * When hasFitnessPermission is false, && stops early and the user account is never awaited.
 */
suspend fun RoundSetupSettingsViewModel.updateTrackFitnessData(hasFitnessPermission: Boolean) {
    // check if user has global permission to track fitness data set to true AND
    // that they've granted that for this round
    val trackFitnessData =
        hasFitnessPermission && userAccountDeferred.await().trackFitnessData
    _roundSetupSettings.update {
        it.copy(
            trackFitnessData = trackFitnessData
        )
    }
}
