package com.evtedex.mobilesdk.internal

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class MutexGuardedValue : ConfigSource {
    private var value: Any? = null
    private val lock = Mutex()
    private val events = MutableSharedFlow<Any?>()
    override suspend fun loadFor(value: Any?) {
        // The value is emitted before it is stored, so collectors can see it before load() returns
        // it.
        events.emit(value)
        lock.withLock {
            this.value = value
        }
    }

    override suspend fun load(): Any? = lock.withLock { this.value }
}
