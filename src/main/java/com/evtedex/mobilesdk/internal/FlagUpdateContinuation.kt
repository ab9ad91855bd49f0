/*
 * Holds resume state for FlagUpdater.updateFlag; invoke records the resumed value, then calls
 * updateFlag(false) and returns its result.
 */
package com.evtedex.mobilesdk.internal

/**
 * Continuation state for [FlagUpdater.updateFlag].
 */
internal class FlagUpdateContinuation(
    private val owner: FlagUpdater
) {
    var result: Any? = null
    var label = 0

    suspend operator fun invoke(result: Any?): Any? {
        this.result = result
        return owner.updateFlag(false)
    }
}
