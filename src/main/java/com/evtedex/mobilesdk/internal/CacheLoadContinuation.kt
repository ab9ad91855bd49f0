/*
 * Holds resume state for StateCollector.handleState; invoke records the resumed value and
 * re-enters handleState with null.
 */
package com.evtedex.mobilesdk.internal

/**
 * Continuation state for [StateCollector.handleState].
 */
internal class CacheLoadContinuation(
    private val owner: StateCollector
) {
    var result: Any? = null
    var label = 0
    var cached: CmpSettings? = null

    suspend operator fun invoke(result: Any?): Any? {
        this.result = result
        return owner.handleState(null)
    }
}
