/*
 * Emits exactly one Unit into the given collector and then returns.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view

import kotlinx.coroutines.flow.FlowCollector

private class AdvancedInputDataUnitEmitter : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>) = collector.emit(Unit)
}
