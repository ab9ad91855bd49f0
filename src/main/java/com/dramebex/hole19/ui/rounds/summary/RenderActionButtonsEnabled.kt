/*
 * Applies one enabled flag to the summary screen's action buttons through setActionButtonsEnabled.
 */
package com.dramebex.hole19.ui.rounds.summary

fun RoundSummaryOldActivity.renderActionButtonsEnabled(
    enabled: Boolean,
) {
    setActionButtonsEnabled(enabled)
}
