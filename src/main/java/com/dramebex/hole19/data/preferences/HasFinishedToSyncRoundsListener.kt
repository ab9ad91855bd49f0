/*
 * Forwards changes of one preference key into a ProducerScope. Each change to that key re-reads
 * the value on Dispatchers.IO through readBooleanPreference and sends it, while changes to other
 * keys are ignored.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private class HasFinishedToSyncRoundsListener(
    private val key: String,
    private val scope: ProducerScope<Boolean>,
    private val preferences: SharedPreferences,
    private val defaultValue: Boolean,
) : SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, changedKey: String?) {
        if (changedKey == key) {
            // Each matching change gets its own coroutine, which reads the stored value when it
            // runs rather than when the callback fired.
            scope.launch {
                scope.send(withContext(Dispatchers.IO) { preferences.readBooleanPreference(key, defaultValue) })
            }
        }
    }
}

// Reads the value with the getter matching the reified type; unsupported types are rejected.
@Suppress("UNCHECKED_CAST")
private inline fun <reified T> SharedPreferences.readBooleanPreference(key: String, defaultValue: T): T =
    when (T::class) {
        String::class -> getString(key, defaultValue as String)
        Int::class -> getInt(key, defaultValue as Int)
        // Despite the function's name, T decides the getter, and a Boolean defaultValue selects
        // getBoolean.
        Boolean::class -> getBoolean(key, defaultValue as Boolean)
        Float::class -> getFloat(key, defaultValue as Float)
        Long::class -> getLong(key, defaultValue as Long)
        Set::class -> getStringSet(key, defaultValue as Set<String>)
        else -> throw IllegalStateException("This type (${T::class}) can't be fetched from Preferences")
    } as T
