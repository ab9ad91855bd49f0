/*
 * Collects input error states for the fragment; if a newer state arrives before the previous one
 * is fully handled, that handling is cancelled.
 */
package com.dramebex.hole19.ui.rounds.setup.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun RoundSetupSettingsFragment.collectInputErrorStates(source: Flow<InputErrorState>) {
    source.collectLatest { state -> handleInputErrorStateChange(state) }
}
