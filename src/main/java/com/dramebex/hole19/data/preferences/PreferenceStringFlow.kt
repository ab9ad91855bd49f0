/*
 * Feeds a producer scope with the string stored under one preference key: once at start, then
 * after each change to that key, until the scope closes. Each read runs on the IO dispatcher in a
 * coroutine launched in that scope.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

private class PreferenceStringFlow(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Any
) {

    suspend operator fun invoke(scope: ProducerScope<String>) {
        // Re-reads and emits the value whenever the observed key changes
        val listener = object : SharedPreferences.OnSharedPreferenceChangeListener {
            override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, changedKey: String?) {
                if (changedKey == key) scope.launch {
                    // defaultValue must be a String, since it is cast before the read.
                    val value = withContext(Dispatchers.IO) { preferences.getString(key, defaultValue as String) as String }
                    scope.send(value)
                }
            }
        }

        // The listener is registered before the first read, so a change made between the two still
        // triggers a send.
        preferences.registerOnSharedPreferenceChangeListener(listener)
        scope.launch {
            val value = withContext(Dispatchers.IO) { preferences.getString(key, defaultValue as String) as String }
            scope.send(value)
        }

        // Suspends until the channel closes or the collector cancels, then detaches the listener
        // so it stops launching sends.
        scope.awaitClose {
            preferences.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }
}
