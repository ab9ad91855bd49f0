/*
 * Collects a flow while the fragment's view lifecycle is at least the given state, passing values
 * to an action bound to the settings fragment.
 */
package com.dramebex.hole19.ui.rounds.setup.settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun RoundSetupSettingsFragmentOnViewCreatedBindOnCreate3(fragment: Fragment, minActiveState: Lifecycle.State, source: Flow<*>, settings: RoundSetupSettingsFragment): Unit  {
    // Collection is cancelled when the view drops below that state and restarts when it returns.
    fragment.getViewLifecycleOwner().repeatOnLifecycle(minActiveState) {
        // The collector for this binding is a generated suspend lambda bound to the fragment.
        @Suppress("UNCHECKED_CAST")
        val action = `RoundSetupSettingsFragment$onViewCreated$$inlined$bindOnCreate$3$1$1`(null, settings) as suspend (Any?) -> Unit
        // Newer values cancel an unfinished action.
        source.collectLatest(action)
    }
}
