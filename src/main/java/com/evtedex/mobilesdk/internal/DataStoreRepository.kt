package com.evtedex.mobilesdk.internal

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.first

internal class DataStoreRepository(
    private val store: DataStore<StoredValue>
) : ConfigSource{

    /**
     * Replaces the whole stored value, whatever it held before.
     */
    override suspend fun loadFor(value: Any?) {
        store.updateData {
            StoredValue(value)
        }
    }

    /**
     * Reads only the current value and ignores later updates.
     */
    override suspend fun load(): Any? {
        return store.data.first().value
    }
}
