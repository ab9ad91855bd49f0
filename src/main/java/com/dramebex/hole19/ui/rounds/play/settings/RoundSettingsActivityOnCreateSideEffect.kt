/*
 * Routes one side effect to handleSideEffects and returns its result.
 */
package com.dramebex.hole19.ui.rounds.play.settings

internal fun RoundSettingsActivity.onCreateSideEffect(effect: RoundSettingsSideEffect) =
    handleSideEffects(effect)
