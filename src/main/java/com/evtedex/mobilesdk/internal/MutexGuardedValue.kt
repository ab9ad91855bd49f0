/*
 * Holds one nullable value for coroutines: loadFor publishes it on a shared flow, then stores it
 * under a mutex that load also takes.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class MutexGuardedValue<T> : ConfigSource<T> {
    private var value: T? = null
    private val lock = Mutex()
    private val events = MutableSharedFlow<T?>()
    override suspend fun loadFor(value: T?) {
        // With no buffer, emit waits until each current subscriber takes the value.
        events.emit(value)
        lock.withLock {
            this.value = value
        }
    }

    override suspend fun load(): T? = lock.withLock { this.value }
}
