/*
 * Reads the key's Boolean value on an IO thread, then sends the result to the producer channel.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext

internal suspend fun sendChangedPreference(
    channel: ProducerScope<Boolean>,
    preferences: SharedPreferences,
    key: String,
    defaultValue: Any
) {
    // getBoolean can block until the preferences file loads.
    withContext(Dispatchers.IO) {
        readChangedPreference(preferences, key, defaultValue)
    }.also {
        channel.send(it)
    }
}
