/*
 * Streams a boolean preference into a producer scope: a change listener is registered, the current
 * value is read on the IO dispatcher and sent, and awaitClose removes the listener when the
 * channel closes.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun ProducerScope<Boolean>.observePreference(
    preferences: SharedPreferences,
    key: String,
    defaultValue: Boolean
) {
    val listener = PreferenceChangeListener(this, preferences, key, defaultValue)
    preferences.registerOnSharedPreferenceChangeListener(listener)
    // write the initial value...
    launch {
        val value = withContext(Dispatchers.IO) {
            preferences.getPreferenceAsync(key, defaultValue)
        }
        // This send and the ones launched by the listener run in separate coroutines, so their
        // values can arrive in either order.
        send(value)
    }

    // cleanup the listener when the flow is closed
    awaitClose {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}

private fun SharedPreferences.getPreferenceAsync(key: String, defaultValue: Boolean): Boolean = getBoolean(key, defaultValue)
