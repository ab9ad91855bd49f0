/*
 * Atomically copies isReportReady from the report state into the current Otto profile; a null
 * profile stays null.
 */
package com.dramebex.hole19.ui.rounds.summary

import com.dramebex.hole19.data.repository.OttoReportState
import kotlinx.coroutines.flow.update

internal fun RoundSummaryOldViewModel.updateOttoUserProfile(state: OttoReportState) {
    _ottoUserProfile.update { current ->
        current?.copy(isReportReady = state.isReportReady)
    }
}
