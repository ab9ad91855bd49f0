/*
 * Copies each emitted boolean into the view model's _isGoLiveAvailable state, replacing the
 * previous value instead of deriving from it.
 */
package com.dramebex.hole19.ui.rounds.setup.settings

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class RoundSetupSettingsViewModelGoLiveCollector(
    private val viewModel: RoundSetupSettingsViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(isEitherRegistered: Boolean) {
        viewModel._isGoLiveAvailable.update { isEitherRegistered }
    }
}
