package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Sends the current value of [key] and then its value after every change,
 * until the flow is closed and the listener is unregistered.
 */
private suspend fun ProducerScope<Boolean>.autoChangeHoleFlowBody(
    preferences: SharedPreferences,
    key: String,
    defaultValue: Boolean
) {
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
        if (changedKey == key) {
            launch { send(withContext(Dispatchers.IO) { preferences.getBoolean(key, defaultValue) }) }
        }
    }
    // Registering before the first read means a change made during that read still produces a
    // later value.
    preferences.registerOnSharedPreferenceChangeListener(listener)
    launch { send(withContext(Dispatchers.IO) { preferences.getBoolean(key, defaultValue) }) }
    // Suspends until the collector cancels or the channel closes, then unregisters so no further
    // reads are launched.
    awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
}
