/*
 * Collects RoundSettingsUi states from a flow and passes each one to onStartState.
 */
package com.dramebex.hole19.ui.rounds.play.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

private suspend fun RoundSettingsActivity.collectStartState(source: Flow<RoundSettingsUi>) {
    source.collectLatest(this::onStartState)
}
