package com.dramebex.hole19.ui.rounds.setup.settings

import hole19.sharedLegacy.logging.Log
import kotlinx.coroutines.flow.FlowCollector

// logs a flow error, reports it and optionally emits a fallback item built from it
class FlowErrorHandler(
    val onError: ((Throwable) -> Unit)? = null,
    val onErrorItem: ((Throwable) -> Boolean)? = null
) {

    /**
     * Logs first, then reports, then emits; a null callback only skips its own step and the error
     * is never rethrown.
     */
    suspend operator fun invoke(collector: FlowCollector<Boolean>, e: Throwable) {
        Log.e(e)
        onError?.invoke(e)
        // The fallback is emitted only when onErrorItem is set.
        onErrorItem?.let { collector.emit(it.invoke(e)) }
    }

}
