/*
 * Exposes one boolean preference as a Flow: it emits the current value on collection, then a fresh
 * read after each change to that key.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

internal fun observeHasFinishedToSyncRounds(
    preferences: SharedPreferences,
    key: String,
    defaultValue: Boolean
): Flow<Boolean> = callbackFlow {

    // Re-reads and emits the value whenever the observed key changes
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
        if (changedKey == key) {
            launch { sendHasFinishedToSyncRounds(preferences, key, defaultValue) }
        }
    }
    preferences.registerOnSharedPreferenceChangeListener(listener)

    // Emits the starting value; because the listener is registered first, a change made meanwhile
    // still emits.
    launch { sendHasFinishedToSyncRounds(preferences, key, defaultValue) }

    // Suspends until collection is cancelled, then removes the listener.
    awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
}
