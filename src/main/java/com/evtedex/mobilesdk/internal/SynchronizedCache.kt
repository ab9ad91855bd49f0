/*
 * In-memory map from string key to UserConsent. Store and load take the same mutex, so concurrent
 * coroutines never access the map at the same time.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class SynchronizedCache {
    private val cache = mutableMapOf<String, UserConsent>()
    private val mutex = Mutex()

    suspend fun store(consent: UserConsent, key: String) {
        mutex.withLock { cache[key] = consent }
    }

    suspend fun load(key: String): UserConsent? {
        return mutex.withLock { cache[key] }
    }
}
