/*
 * Turns one SharedPreferences key into a producer channel: a SharedPreferenceListener bound to
 * this scope is registered, the initial value is read on the IO dispatcher, and the listener is
 * removed on close.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Emits the current value once, then every change reported by the listener until the channel closes.
internal suspend fun ProducerScope<String>.observeSharedPreference(
    preferences: SharedPreferences,
    key: String,
    defaultValue: Any?
) {
    val listener = SharedPreferenceListener(key, this, preferences, defaultValue)

    preferences.registerOnSharedPreferenceChangeListener(listener)
    launch { withContext(Dispatchers.IO) { readPreference(preferences, key, defaultValue) }.let { send(it as String) } }
    // Suspends until collection is cancelled or the channel closes, which bounds how long the
    // listener stays registered.
    awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
}
