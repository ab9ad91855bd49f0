/*
 * Pushes each left-handed mode event to the view; collectLatest cancels an unfinished update once
 * a newer value arrives.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view

import kotlinx.coroutines.flow.collectLatest

class LeftHandedModeEventsCollector(
    private val presenter: RoundFlyoverMapViewPresenter,
) {
    suspend fun collect() {
        presenter.roundInteractor.leftHandedModeEvents().collectLatest {
            presenter.view.setLeftHandedUI(it)
        }
    }
}
