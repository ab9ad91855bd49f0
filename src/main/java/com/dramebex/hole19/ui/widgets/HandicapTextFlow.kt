/*
 * Emits, for each upstream text, the Float? returned by GolfUtils.handicapFromString; a null text
 * is passed to it as the string "null".
 */
package com.dramebex.hole19.ui.widgets

import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps the typed text to a handicap value.
class HandicapTextFlow(private val upstream: Flow<CharSequence?>) : Flow<Float?> {
    override suspend fun collect(collector: FlowCollector<Float?>) = upstream.collect {
        collector.emit(GolfUtils.handicapFromString(it.toString()))
    }
}
