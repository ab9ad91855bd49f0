package com.dramebex.hole19.ui.rounds.setup.settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import hole19.ui.buttons.H19LargeButton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

// Mirrors the latest value of source into the button's enabled state while the view lifecycle is at least minActiveState.
suspend fun Fragment.bindButtonEnabled(
    minActiveState: Lifecycle.State,
    source: Flow<Boolean>,
    button: H19LargeButton,
) {
    // Suspends until the view lifecycle is destroyed, so launch it on its own. Collection stops
    // below minActiveState and restarts on return.
    viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        source.collectLatest { enabled -> button.isEnabled = enabled }
    }
}

// Forwards each facility state to the fragment while the view lifecycle is at least minActiveState.
suspend fun Fragment.bindFacilityState(
    minActiveState: Lifecycle.State,
    source: Flow<FacilityState>,
    fragment: RoundSetupSettingsFragment,
) {
    viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        source.collectLatest { state -> fragment.handleFacilityState(state) }
    }
}

/**
 * There is no lifecycle gating here. collectLatest cancels a still-running handler when newer
 * settings arrive.
 */
suspend fun RoundSetupSettingsFragment.collectRoundSetupSettings(source: Flow<RoundSetupSettings>) {
    source.collectLatest { settings -> handleRoundSetupSettings(settings) }
}
