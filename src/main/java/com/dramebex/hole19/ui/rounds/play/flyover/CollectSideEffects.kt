/*
 * Sends one-off RoundFlyoverSideEffect events from a flow to a RoundFlyoverFragment. Navigation,
 * settings and save-shot cases call fragment methods, and tee, player and shot-lie updates go
 * straight to the flyover map view. This collection, unlike the binding functions above, is not
 * tied to a lifecycle, so the caller's coroutine decides how long it runs.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun collectSideEffects(source: Flow<RoundFlyoverSideEffect>, fragment: RoundFlyoverFragment) {
    // If the next effect arrives while a handler is still running, collectLatest cancels that
    // handler. An effect type that no branch lists matches nothing, and nothing is done for it.
    source.collectLatest { sideEffect ->
        when (sideEffect) {
            is RoundFlyoverSideEffect.OpenNotes -> fragment.openNotes(sideEffect.coursePublicId)
            is RoundFlyoverSideEffect.OpenScorecard -> fragment.openScorecard(sideEffect.localRoundId)
            is RoundFlyoverSideEffect.OpenManagePlayers -> fragment.openManagePlayers(sideEffect.args)
            is RoundFlyoverSideEffect.OpenLeaderboard -> fragment.openLeaderboard(sideEffect.localRoundId)
            is RoundFlyoverSideEffect.OpenSettings -> fragment.showSettings(
                sideEffect.localRoundId,
                sideEffect.isMatchplay,
                sideEffect.gameMode
            )
            is RoundFlyoverSideEffect.UpdateTeeCoordinate -> fragment.binding.flyoverMapView.moveTee(sideEffect.coordinate)
            is RoundFlyoverSideEffect.UpdatePlayerCoordinate -> fragment.binding.flyoverMapView.updatePlayerPosition(sideEffect.coordinate)
            is RoundFlyoverSideEffect.ShowSaveShotConfirmation -> fragment.showSaveShotConfirmation(sideEffect.trackedShotUi, sideEffect.isNewShot)
            is RoundFlyoverSideEffect.UpdateTrackedShotLie -> fragment.binding.flyoverMapView.updateTrackedShotLie(sideEffect.shotId, sideEffect.lie)
        }
    }
}
