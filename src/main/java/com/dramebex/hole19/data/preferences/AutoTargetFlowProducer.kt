/*
 * Reads a Boolean preference on Dispatchers.IO through AutoTargetReader, then sends the result
 * into the producer's channel.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<Boolean>.sendAutoTargetValue(
    preferences: SharedPreferences,
    key: String,
    defaultValue: Any?
) {
    // Only the read leaves the caller's thread; send runs back in the caller's context and
    // suspends until the channel accepts the value.
    withContext(Dispatchers.IO) {
        AutoTargetReader(
            preferences,
            key,
            defaultValue
        ).read()
    }.also { send(it) }
}
