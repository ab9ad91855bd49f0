/*
 * Watches one SharedPreferences key and, on each change to it, re-reads its Boolean value on the
 * IO dispatcher and sends it into the producer scope. Each change starts its own coroutine. A
 * mutex makes each read-and-send finish before the next one starts.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class LeftHandPreferenceListener(
    private val key: String,
    private val scope: ProducerScope<Boolean>,
    private val preferences: SharedPreferences,
    private val defaultValue: Boolean,
) : SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Held across both the read and the send, so concurrent change coroutines cannot interleave
     * their reads and sends.
     */
    private val sendLock = Mutex()

    override fun onSharedPreferenceChanged(
        prefs: SharedPreferences?,
        changedKey: String?,
    ) {
        // Changes to other keys are ignored, and a null changedKey never matches the non-null key.
        if (changedKey == key) {
            scope.launch {
                sendLock.withLock {
                    val newValue = withContext(Dispatchers.IO) {
                        preferences.readPreference<Boolean>(key, defaultValue)
                    }
                    // The send may suspend if the channel cannot take the value yet, and the lock
                    // stays held while it waits.
                    scope.send(newValue)
                }
            }
        }
    }
}

/** Reads [key] with the getter that matches [T]; only the types SharedPreferences stores are supported. */
@Suppress("UNCHECKED_CAST")
private inline fun <reified T> SharedPreferences.readPreference(key: String, defaultValue: Any?): T =
    when (T::class) {
        String::class -> getString(key, defaultValue as String)
        Int::class -> getInt(key, defaultValue as Int)
        // This is the only branch used in this file, because the listener always reads with T as
        // Boolean.
        Boolean::class -> getBoolean(key, defaultValue as Boolean)
        Float::class -> getFloat(key, defaultValue as Float)
        Long::class -> getLong(key, defaultValue as Long)
        Set::class -> getStringSet(key, defaultValue as Set<String>)
        else -> throw IllegalStateException("This type (" + T::class + ") can't be fetched from Preferences")
    } as T
