/*
 * Collects UI models from a flow and applies each one to the fragment through UiStateUpdater. It
 * has no lifecycle checks of its own.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Small collector that listens to a `RoundDetailsUiModel` flow and forwards the newest value to the fragment.
 *
 * @property source Flow of UI models to collect.
 * @property fragment Fragment updated with each incoming UI model.
 */
class UiStateFlowCollector(
    private val source: Flow<RoundDetailsUiModel>,
    private val fragment: ScheduledRoundDetailsFragment,
) {

    suspend fun collect() {
        val uiStateUpdater = UiStateUpdater(fragment = fragment)
        // collectLatest drops stale work when a newer model arrives, so the fragment is sure to
        // receive only the newest model. The call suspends until the flow ends or is cancelled.
        source.collectLatest(uiStateUpdater::update)
    }
}
