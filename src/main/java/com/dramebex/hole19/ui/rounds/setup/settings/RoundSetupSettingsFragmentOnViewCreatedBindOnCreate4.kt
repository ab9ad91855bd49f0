/*
 * Feeds each Boolean from a flow into the settings fragment's handicap cell setup while the view
 * lifecycle is at least the given state.
 */
package com.dramebex.hole19.ui.rounds.setup.settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun RoundSetupSettingsFragmentOnViewCreatedBindOnCreate4(fragment: Fragment, minActiveState: Lifecycle.State, source: Flow<Boolean>, settings: RoundSetupSettingsFragment): Unit  {
    fragment.getViewLifecycleOwner().repeatOnLifecycle(minActiveState) {
        // A newer value cancels setup still running for the previous one.
        source.collectLatest { value ->
            settings.setupHandicapCell(value)
        }
    }
}
