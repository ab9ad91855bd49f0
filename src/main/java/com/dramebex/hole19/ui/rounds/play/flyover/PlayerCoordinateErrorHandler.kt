/*
 * Handles a coordinate flow failure: it logs the error, passes it to the optional callback, and
 * emits the fallback coordinate when a mapper is given.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import hole19.location.models.Coordinate
import hole19.sharedLegacy.logging.Log

import kotlinx.coroutines.flow.FlowCollector

class PlayerCoordinateErrorHandler(private val onError: ((Throwable) -> Unit)?, private val onErrorItem: ((Throwable) -> Coordinate)?) {

    suspend operator fun invoke(collector: FlowCollector<Coordinate>, exception: Throwable) {
        Log.e(exception)
        onError?.invoke(exception)
        onErrorItem?.let {
            collector.emit(it.invoke(exception))
        }
    }
}
