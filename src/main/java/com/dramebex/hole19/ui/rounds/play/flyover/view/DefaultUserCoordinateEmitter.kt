/*
 * Emits the default user coordinate once when one is given; a null default emits nothing, leaving
 * the flow empty.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view

import hole19.location.models.Coordinate
import kotlinx.coroutines.flow.FlowCollector

private class DefaultUserCoordinateEmitter(
    private val defaultUserCoordinate: Coordinate?
) : suspend (FlowCollector<Coordinate>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Coordinate>) {
        defaultUserCoordinate?.also {
            collector.emit(it)
        }
    }
}
