/*
 * Error step for a Flow<Boolean>: logs the exception, calls onError, then, if onErrorItem is set,
 * emits its Boolean result to the collector as a fallback value.
 */
package com.dramebex.hole19.ui.settings

import hole19.sharedLegacy.logging.Log
import kotlinx.coroutines.flow.FlowCollector

class SpecialFlowErrorHandler(
    private val onError: ((e: Throwable) -> Unit)?,
    private val onErrorItem: ((e: Throwable) -> Boolean)?
) {

    suspend fun invoke(collector: FlowCollector<Boolean>, exception: Throwable) {
        Log.e(exception)

        onError?.run {
            invoke(exception)
        }

        onErrorItem?.run {
            collector.emit(this.invoke(exception))
        }
    }
}
