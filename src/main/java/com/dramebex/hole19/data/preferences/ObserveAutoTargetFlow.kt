package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

// Sends the current value, then the new value on every change of key, until the channel closes.
internal suspend fun ProducerScope<Boolean>.observeAutoTarget(
    sharedPreferences: SharedPreferences,
    key: String,
    defaultValue: Boolean,
) {
    val listener = AutoTargetListener(this, sharedPreferences, key, defaultValue)
    // Registered before the first read, so a change landing in between is still sent.
    sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
    launch { sendPreferenceValue(sharedPreferences, key, defaultValue) }
    // The closing lambda keeps listener reachable; SharedPreferences holds listeners only weakly.
    awaitClose { sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener) }
}
