/*
 * Collects side effects from a flow and hands each to onCreateSideEffect, suspending until the
 * flow completes or is cancelled.
 */
package com.dramebex.hole19.ui.rounds.play.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun RoundSettingsActivity.collectCreateSideEffects(
    source: Flow<RoundSettingsSideEffect>,
) {
    source.collectLatest(this::onCreateSideEffect)
}
