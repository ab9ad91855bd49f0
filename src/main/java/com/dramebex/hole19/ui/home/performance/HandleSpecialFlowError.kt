/*
 * Logs a flow error and calls an optional callback. It then emits the optional mapper's Boolean
 * result downstream, so a failure can become a value.
 */
package com.dramebex.hole19.ui.home.performance

import hole19.sharedLegacy.logging.Log
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Boolean>.handleSpecialFlowError(
    e: Throwable,
    onError: ((throwable: Throwable) -> Unit)? = null,
    onErrorItem: ((throwable: Throwable) -> Boolean)? = null
) {
    Log.e(e)
    onError?.invoke(e)
    onErrorItem?.let { emit(it.invoke(e)) }
}
