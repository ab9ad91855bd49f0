/*
 * Continue is enabled only when facility data is Loaded and isReallyOverLimit is false.
 */
package com.dramebex.hole19.ui.rounds.setup.settings

internal suspend fun isContinueButtonEnabled(
    facilityState: FacilityState,
    isReallyOverLimit: Boolean
) = facilityState is FacilityState.Loaded && !isReallyOverLimit
