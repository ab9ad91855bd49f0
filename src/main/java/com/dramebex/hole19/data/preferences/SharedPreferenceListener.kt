package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Sends the String stored under [key] into [scope] each time that key changes; the caller
 * registers and unregisters it.
 */
internal class SharedPreferenceListener(
    private val key: String,
    private val scope: ProducerScope<String>,
    private val preferences: SharedPreferences,
    private val defaultValue: Any?,
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(changedPreferences: SharedPreferences?, changedKey: String?) {
        // A null changedKey (sent on clear()) never matches.
        if (changedKey == key) {
            scope.launch {
                val value = withContext(Dispatchers.IO) { readPreference(preferences, key, defaultValue) }
                scope.send(value as String)
            }
        }
    }
}

/**
 * Reads [key] with the getter that matches the type of [defaultValue]; a null default reads a
 * String.
 */
@Suppress("UNCHECKED_CAST")
internal fun readPreference(preferences: SharedPreferences, key: String, defaultValue: Any?): Any? =
    when (defaultValue) {
        is Int -> preferences.getInt(key, defaultValue)
        is Boolean -> preferences.getBoolean(key, defaultValue)
        is Float -> preferences.getFloat(key, defaultValue)
        is Long -> preferences.getLong(key, defaultValue)
        is Set<*> -> preferences.getStringSet(key, defaultValue as Set<String>)
        is String?  -> preferences.getString(key, defaultValue)
        else -> throw IllegalStateException("This type (${defaultValue::class}) can't be fetched from Preferences")
    }
