/*
 * Feeds a producer channel with one string preference: a listener is registered for later changes,
 * a coroutine sends the current value, and the producer stays open until its channel closes.
 */
package com.dramebex.hole19.features.local

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun ProducerScope<String>.produceFeatureFlag(preferences: SharedPreferences, key: String, defaultValue: String) {
    val flagPreferenceListener = FeatureEnabledFlowListener(key, this, preferences, defaultValue)

    // Registering before the initial read keeps changes made during that read within the
    // listener's reach.
    preferences.registerOnSharedPreferenceChangeListener(flagPreferenceListener)

    // Sends the current stored value once, read off the main thread
    this.launch {
        send(withContext(Dispatchers.IO) {
            // The preference is read on the IO dispatcher, and the result is sent from the
            // producer's own context.
            preferences.getString(key, defaultValue) as String
        }
        )
    }
    // This suspends until the channel closes or is cancelled, then unregisters the listener.
    awaitClose {
        preferences.unregisterOnSharedPreferenceChangeListener(flagPreferenceListener)
    }
}
