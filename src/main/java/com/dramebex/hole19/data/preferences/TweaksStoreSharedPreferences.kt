/*
 * Keeps boolean tweak flags in a private SharedPreferences file named from the app package plus
 * "tweaks_store", behind suspend TweaksStore methods that read on Dispatchers.IO or through async
 * extension helpers.
 */
package com.dramebex.hole19.data.preferences

import android.content.Context
import android.content.SharedPreferences

import androidx.compose.runtime.internal.StabilityInferred

import com.dramebex.hole19.personalization.TweaksStore

import hole19.core.extensions.clearAsync
import hole19.core.extensions.getAllAsync
import hole19.core.extensions.setAsync
import hole19.sharedLegacy.logging.Log

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
class TweaksStoreSharedPreferences(private val context: Context) : TweaksStore {

    /**
     * The file is opened only on first use by any method, not when the store is constructed.
     */
    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences("${context.packageName}.$PREFERENCES_NAME", Context.MODE_PRIVATE)
    }

    override suspend fun clear() {
        preferences.clearAsync()
    }

    override suspend fun get(key: String): Boolean {
        return withContext(Dispatchers.IO) {
            // A key that was never set reads as false.
            preferences.getBoolean(key, false)
        }
    }

    override suspend fun getAll(): Map<String, Boolean> {
        // Entries of other types are dropped, so the cast cannot fail.
        return preferences.getAllAsync().filter { it.value is Boolean }.mapValues { it.value as Boolean }
    }

    override suspend fun set(key: String, value: Boolean) {
        // Key and value are logged at verbose level before the write.
        Log.v("Storing tweak pair: [$key, $value]")
        preferences.setAsync(key, value)
    }

    companion object {
        private const val PREFERENCES_NAME = "tweaks_store"
    }
}
