/*
 * Passes one strokes-gained state unchanged to setupRoundStrokesGained, matching the collector's
 * method reference.
 */
package com.dramebex.hole19.ui.rounds.summary

fun RoundSummaryOldActivity.renderRoundStrokesGained(
    state: OldRoundStrokesGainedUiState,
) {
    setupRoundStrokesGained(state)
}
