/*
 * Holds resume state for ApplicationConfigRepository.loadApplicationConfig, with slots for a
 * mutex, retry count, elapsed time and stage; invoke stores the resumed value and re-enters
 * loadApplicationConfig.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.coroutines.sync.Mutex

/**
 * Continuation state for [ApplicationConfigRepository.loadApplicationConfig].
 */
internal class LockedLoadContinuation(
    private val owner: ApplicationConfigRepository
) {
    var result: Any? = null
    var label = 0
    var mutex: Mutex? = null
    var holder: Any? = null
    var payload: Any? = null
    var retries: Int = 0
    var elapsed: Long = 0L
    var stage: Int = 0

    suspend operator fun invoke(result: Any?): Any? {
        this.result = result
        return owner.loadApplicationConfig()
    }
}
