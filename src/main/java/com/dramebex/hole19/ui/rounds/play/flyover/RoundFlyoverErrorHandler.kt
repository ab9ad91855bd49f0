/*
 * Handles a failure in a round-group flow: it logs the failure, notifies an optional callback and
 * may emit a fallback group.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import hole19.sharedLegacy.logging.Log
import kotlinx.coroutines.flow.FlowCollector

internal class RoundFlyoverErrorHandler(
    private val onError: ((Throwable) -> Unit)?,
    private val onErrorItem: ((Throwable) -> RoundGroup)?
) {
    
    suspend fun handle(collector: FlowCollector<RoundGroup>, e: Throwable) {
        Log.e(e)
        onError?.invoke(e)
        // Without onErrorItem nothing is emitted, so the collector gets no replacement value.
        onErrorItem?.let { collector.emit(it.invoke(e)) }
    }
}
