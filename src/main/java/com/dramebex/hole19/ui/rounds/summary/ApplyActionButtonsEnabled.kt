/*
 * Forwards the enabled flag unchanged to the activity's setActionButtonsEnabled.
 */
package com.dramebex.hole19.ui.rounds.summary

internal fun RoundSummaryActivity.applyActionButtonsEnabled(enabled: Boolean) {
    setActionButtonsEnabled(enabled)
}
