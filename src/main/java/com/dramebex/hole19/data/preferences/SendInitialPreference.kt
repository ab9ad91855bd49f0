/*
 * Reads the key's starting Boolean value on an IO thread and sends it to the producer channel.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext

internal suspend fun sendInitialPreference(
    channel: ProducerScope<Boolean>,
    preferences: SharedPreferences,
    key: String,
    defaultValue: Any
) {
    withContext(Dispatchers.IO) {
        readInitialPreference(preferences, key, defaultValue)
    }.also {
        // Suspends while the channel buffer is full.
        channel.send(it)
    }
}
