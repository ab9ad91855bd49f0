/*
 * Keeps a single nullable T in a DataStore, wrapped in SerializedData, and reads back the latest
 * stored value.
 */
package com.evtedex.mobilesdk.internal

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.first

internal class DataStoreRepository<T>(
    private val store: DataStore<SerializedData<T?>>
) : ConfigSource<T> {

    /**
     * Overwrites the stored wrapper each time; a null argument stores SerializedData holding null.
     */
    override suspend fun loadFor(value: T?) {
        store.updateData {
            SerializedData(value)
        }
    }

    override suspend fun load(): T? {
        return store.data.first().value
    }
}
