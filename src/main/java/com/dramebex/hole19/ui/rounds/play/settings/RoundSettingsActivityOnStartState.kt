/*
 * Passes a RoundSettingsUi state to handleState and returns its result.
 */
package com.dramebex.hole19.ui.rounds.play.settings

internal fun RoundSettingsActivity.onStartState(ui: RoundSettingsUi) =
    handleState(ui)
