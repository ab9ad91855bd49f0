/*
 * Logs a flow error, reports it to onError, and emits onErrorItem's Boolean for it; with no
 * onErrorItem nothing is emitted.
 */
package com.dramebex.hole19.ui.rounds.summary

import hole19.sharedLegacy.logging.Log
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Boolean>.emitFlowError(
    e: Throwable,
    onError: ((Throwable) -> Unit)?,
    onErrorItem: ((Throwable) -> Boolean)?,
) {
    Log.e(e)
    onError?.invoke(e)

    onErrorItem?.run {
        emit(invoke(e))
    }
}
