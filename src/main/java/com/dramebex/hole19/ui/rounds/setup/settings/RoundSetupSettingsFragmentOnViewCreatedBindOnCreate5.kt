/*
 * Feeds each Boolean from a flow into setupGoLive on the settings fragment, collecting only while
 * the view lifecycle is at least the given state.
 */
package com.dramebex.hole19.ui.rounds.setup.settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun RoundSetupSettingsFragmentOnViewCreatedBindOnCreate5(fragment: Fragment, minActiveState: Lifecycle.State, source: Flow<Boolean>, settings: RoundSetupSettingsFragment): Unit  {
    // Leaving that state cancels collection, and re-entering it starts collection over.
    fragment.getViewLifecycleOwner().repeatOnLifecycle(minActiveState) {
        source.collectLatest { value ->
            settings.setupGoLive(value)
        }
    }
}
