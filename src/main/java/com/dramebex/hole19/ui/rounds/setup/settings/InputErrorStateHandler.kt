/*
 * Passes each input error state to handleInputErrorState on the settings fragment.
 */
package com.dramebex.hole19.ui.rounds.setup.settings

internal suspend fun RoundSetupSettingsFragment.handleInputErrorStateChange(state: InputErrorState) {
    handleInputErrorState(state)
}
