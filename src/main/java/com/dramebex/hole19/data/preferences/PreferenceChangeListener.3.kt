/*
 * Watches one SharedPreferences key and, on each change to it, sends the key's current Boolean
 * value through the producer channel.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

internal class PreferenceChangeListener(
    private val key: String,
    private val scope: ProducerScope<Boolean>,
    private val preferences: SharedPreferences,
    private val defaultValue: Any
) : SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(prefs: SharedPreferences?, preferenceKey: String?) {
        if (preferenceKey == key) {
            // The callback cannot suspend, so sending happens in a new coroutine.
            scope.launch {
                sendChangedPreference(scope, preferences, key, defaultValue)
            }
        }
    }
}
