/*
 * Feeds each enabled flag from a Flow into the summary screen's action-button rendering.
 */
package com.dramebex.hole19.ui.rounds.summary

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun RoundSummaryOldActivity.collectActionButtonsEnabled(
    source: Flow<Boolean>,
) {
    source.collectLatest(this::renderActionButtonsEnabled)
}
