package com.evtedex.mobilesdk.internal

import androidx.datastore.core.DataStore

import kotlinx.coroutines.flow.first

/**
 * Persists and loads [SerializedData] values from a [DataStore].
 *
 * Responsibilities:
 * - Updating the stored configuration via [loadFor]
 * - Retrieving the value from the data store via [load]
 */
public class ExperimentStore(
    public val dataStore: DataStore<StoredData<ValueProvider<SerializedData>>>
) : ConfigSource<SerializedData> {

    /**
     * Replaces the DataStore's persisted value with one built from [file].
     *
     * This is a suspending operation.
     */
    override suspend fun loadFor(file: SerializedData) {
        // The lambda ignores the current value, so the old contents are replaced outright, not
        // merged.
        dataStore.updateData {
            StoredData(file.toProto())
        }
    }

    /**
     * Loads the current [SerializedData] from the data store.
     *
     * If a value exists, it is resolved from its stored wrapper and returned.
     * If no value is present, `null` is returned.
     */
    public override suspend fun load(): SerializedData? {
        // Reads only the first emission, the current snapshot; a stored wrapper without a file
        // gives null.
        return dataStore.data.first().file?.getValue()
    }
}
