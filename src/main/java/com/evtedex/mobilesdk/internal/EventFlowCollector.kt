package com.evtedex.mobilesdk.internal

/**
 * Collects [AdLoadViewModel.serverIndexFlow] and forwards each emitted value to an
 * [AdUnitEmitter].
 */
internal class EventFlowCollector(
    private val source: AdLoadViewModel,
    private val eventName: String,
    private val eventValue: String,
    private val params: Map<String, Any?>
) {
    /**
     * Suspends while the flow emits; one emitter, built once, receives every value.
     */
    suspend fun collect() {
        source.serverIndexFlow.collect(
            AdUnitEmitter(source, eventName, eventValue, params)
        )
    }
}
