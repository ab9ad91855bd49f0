package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Feeds a callback flow with the value stored under [key]. A change listener
 * is registered, the current value is read on the IO dispatcher and sent
 * once, and the listener is unregistered when the flow is closed.
 */
internal class AutoZoomFlow(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Boolean,
) {
    suspend fun collect(scope: ProducerScope<Boolean>) {
        val listener = AutoZoomListener(key, scope, preferences, defaultValue)
        // Registered before the first read, so a write that lands during that read still reaches
        // the listener. SharedPreferences holds listeners weakly; the awaitClose block keeps this
        // one reachable.
        preferences.registerOnSharedPreferenceChangeListener(listener)

        // Launched so collect reaches awaitClose without waiting for the disk read.
        scope.launch {
            val initialValue = withContext(Dispatchers.IO) {
                preferences.readPreference<Boolean>(key, defaultValue)
            }
            scope.send(initialValue)
        }

        // Suspends until the flow is closed or cancelled; unregistering here stops any later
        // sends.
        scope.awaitClose {
            preferences.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }
}

/** Reads [key] with the getter that matches [T]; only the types SharedPreferences stores are supported. */
@Suppress("UNCHECKED_CAST")
private inline fun <reified T> SharedPreferences.readPreference(key: String, defaultValue: Any?): T =
    when (T::class) {
        String::class -> getString(key, defaultValue as String)
        Int::class -> getInt(key, defaultValue as Int)
        Boolean::class -> getBoolean(key, defaultValue as Boolean)
        Float::class -> getFloat(key, defaultValue as Float)
        Long::class -> getLong(key, defaultValue as Long)
        Set::class -> getStringSet(key, defaultValue as Set<String>)
        else -> throw IllegalStateException("This type (" + T::class + ") can't be fetched from Preferences")
    } as T
