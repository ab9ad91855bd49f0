/*
 * Passes each side effect from the flow to handleSideEffect.
 */
package com.dramebex.hole19.ui.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

private suspend fun ProfileSettingsActivity.collectSideEffects(source: Flow<ProfileSettingsSideEffect>) {
    // collectLatest cancels the handler for an earlier value if a newer one arrives before that
    // handler finishes.
    source.collectLatest {
        handleSideEffect(it)
    }
}
