package com.evtedex.mobilesdk.internal

import androidx.datastore.core.DataStore

/**
 * Stores the GDPR applies flag through [DataStoreHolder].
 */
internal class FlagUpdater(
    val dataStore: DataStoreHolder
) {
    /**
     * Updates the GDPR applies flag in storage.
     * Returns [Result.success] on success or [Result.failure] if the DataStore operation fails.
     */
    suspend fun updateFlag(status: Boolean): Result<Unit> {
        return try {
            // The stored value is replaced outright, not merged. Fields other than gdprApplies
            // come from SdkSettings defaults, not from earlier data.
            val settings = SdkSettings(status)
            (dataStore.dataStore as DataStore<SdkSettings>).updateData {
                settings
            }
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
