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
internal class ExperimentStore(
    val dataStore: DataStore<SerializedData<ProtoStoredApplicationConfig?>>
) : ConfigSource<StoredApplicationConfig> {

    /**
     * Replaces the DataStore's persisted value with one built from [file].
     *
     * This is a suspending operation.
     */
    override suspend fun loadFor(file: StoredApplicationConfig?) {
        // The lambda ignores the current value, so the old contents are replaced outright, not
        // merged.
        dataStore.updateData {
            SerializedData(file?.provide())
        }
    }

    /**
     * Loads the current [SerializedData] from the data store.
     *
     * If a value exists, it is resolved from its stored wrapper and returned.
     * If no value is present, `null` is returned.
     */
    override suspend fun load(): StoredApplicationConfig? {
        // Reads only the first emission, the current snapshot; a stored wrapper without a file
        // gives null.
        return dataStore.data.first().value?.value
    }
}
