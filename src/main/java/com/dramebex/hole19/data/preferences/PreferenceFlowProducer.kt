package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

// Sends the current value, then sends it again on every change of the key, until the channel is closed.
internal suspend fun ProducerScope<Boolean>.producePreference(
    preferences: SharedPreferences,
    key: String,
    defaultValue: Any
) {
    val channel = this

    val listener = PreferenceChangeListener(
        scope = channel,
        prefs = preferences,
        prefKey = key,
        defaultValue = defaultValue as Boolean
    )

    // The listener is registered before the first read is launched, so a change made in between is
    // still sent.
    preferences.registerOnSharedPreferenceChangeListener(listener)

    launch {
        sendInitialPreference(
            channel = channel,
            preferences = preferences,
            key = key,
            defaultValue = defaultValue
        )
    }

    // Suspends until the channel is closed or cancelled, then unregisters the listener so no
    // further sends are launched.
    awaitClose {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
