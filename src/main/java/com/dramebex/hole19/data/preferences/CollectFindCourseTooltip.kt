/*
 * Turns one Boolean preference into a stream sent through a ProducerScope. The listener is
 * registered first, the current value is then read once and sent, and each later change to the
 * same key triggers a fresh read and send until the channel closes. All reads run on
 * Dispatchers.IO through readPreference.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private suspend fun ProducerScope<Boolean>.collectFindCourseTooltip(
    preferences: SharedPreferences,
    key: String,
    defaultValue: Boolean,
) {
    val listener = FindCourseTooltipListener(key, this, preferences, defaultValue)
    // Registering before the first read means a change made during that read is still reported, at
    // the cost of a possible repeated value.
    preferences.registerOnSharedPreferenceChangeListener(listener)
    // The first send runs in a child coroutine, so awaitClose is reached without waiting for the
    // disk read.
    launch {
        send(withContext(Dispatchers.IO) { preferences.readPreference(key, defaultValue) })
    }
    // Suspends until the channel is closed or cancelled, then removes the listener so no further
    // sends are attempted.
    awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
}

private class FindCourseTooltipListener(
    private val key: String,
    private val scope: ProducerScope<Boolean>,
    private val preferences: SharedPreferences,
    private val defaultValue: Boolean,
) : SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, changedKey: String?) {
        // Changes to other keys are ignored, and a null changedKey never matches.
        if (changedKey == key) {
            scope.launch {
                scope.send(withContext(Dispatchers.IO) { preferences.readPreference(key, defaultValue) })
            }
        }
    }
}

// Reads the value with the getter matching the reified type; unsupported types are rejected.
@Suppress("UNCHECKED_CAST")
private inline fun <reified T> SharedPreferences.readPreference(key: String, defaultValue: T): T =
    when (T::class) {
        String::class -> getString(key, defaultValue as String)
        Int::class -> getInt(key, defaultValue as Int)
        // With a Boolean defaultValue, T is Boolean, so getBoolean is used.
        Boolean::class -> getBoolean(key, defaultValue as Boolean)
        Float::class -> getFloat(key, defaultValue as Float)
        Long::class -> getLong(key, defaultValue as Long)
        Set::class -> getStringSet(key, defaultValue as Set<String>)
        else -> throw IllegalStateException("This type (${T::class}) can't be fetched from Preferences")
    } as T
