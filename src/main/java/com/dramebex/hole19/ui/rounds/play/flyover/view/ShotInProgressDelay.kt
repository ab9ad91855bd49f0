package com.dramebex.hole19.ui.rounds.play.flyover.view

import kotlinx.coroutines.delay

// Sets up the shot in progress after a short delay.
internal class ShotInProgressDelay(
    private val presenter: AdvancedInputLayerPresenter,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(u: Unit) {
        // If the caller is cancelled during this 400 ms wait, setup never runs.
        delay(400)

        presenter.setupShotInProgress()
    }
}
