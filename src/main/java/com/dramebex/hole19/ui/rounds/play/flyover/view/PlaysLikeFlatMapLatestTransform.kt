package com.dramebex.hole19.ui.rounds.play.flyover.view

import hole19.location.models.Coordinate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

/**
 * flatMapLatest transform used by [RoundFlyoverMapViewPresenter.observePlaysLike]: hides the
 * plays-like distances when they are turned off, otherwise starts the plays-like engine for the
 * current hole and emits its results.
 *
 * @param presenter  The view-layer presenter (for view updates and shared state).
 * @param defaultUserCoordinate  Coordinate the plays-like engine is started with.
 */
internal class PlaysLikeFlatMapLatestTransform(
    private val presenter: RoundFlyoverMapViewPresenter,
    private val defaultUserCoordinate: Coordinate,
) {
    /**
     * Emitting an empty flow when turned off makes this collection finish at once, after hiding
     * the distances.
     */
    suspend fun FlowCollector<Any?>.transform(showPlaysLikeDistances: Boolean) {
        val flow: Flow<Any?> = if (!showPlaysLikeDistances) {
            presenter.view.hidePlaysLikeDistances()
            emptyFlow()
        } else {
            // holeSequence must be set before plays-like distances are turned on, or this throws.
            presenter.playsLikeEngine.start(presenter.holeSequence!!, defaultUserCoordinate)
        }
        // Suspends until the engine flow completes.
        emitAll(flow)
    }
}
