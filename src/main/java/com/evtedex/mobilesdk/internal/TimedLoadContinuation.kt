/*
 * Holds resume state for ApplicationConfigRepository.fetchRemoteConfig; invoke stores the resumed
 * value, then calls fetchRemoteConfig with 0 and returns its result.
 */
package com.evtedex.mobilesdk.internal

/**
 * Continuation state for [ApplicationConfigRepository.fetchRemoteConfig].
 */
internal class TimedLoadContinuation(
    private val owner: ApplicationConfigRepository
) {
    var result: Any? = null
    var label = 0
    var holder: Any? = null
    var payload: Any? = null
    var elapsed: Long = 0L

    suspend operator fun invoke(result: Any?): Any? {
        this.result = result
        return owner.fetchRemoteConfig(0)
    }
}
