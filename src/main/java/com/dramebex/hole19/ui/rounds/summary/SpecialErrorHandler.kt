/*
 * Handles a flow failure: it logs it, calls onError, then emits onErrorItem's Boolean verdict to
 * the collector. When both callbacks are null, it just logs and emits nothing.
 */
package com.dramebex.hole19.ui.rounds.summary

import hole19.sharedLegacy.logging.Log
import kotlinx.coroutines.flow.FlowCollector

class SpecialErrorHandler(
    private val onError: ((Throwable) -> Unit)?,
    private val onErrorItem: ((Throwable) -> Boolean)?
) {
    suspend operator fun invoke(
        collector: FlowCollector<Boolean>,
        e: Throwable
    ) {
        Log.e(e)
        onError?.let { it(e) }
        onErrorItem?.let { collector.emit(it(e)) }
    }
}
