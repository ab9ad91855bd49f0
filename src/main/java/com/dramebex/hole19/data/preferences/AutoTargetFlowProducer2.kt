/*
 * Reads a Boolean preference on Dispatchers.IO through AutoTargetReader2, then sends the result
 * into the producer's channel.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<Boolean>.sendAutoTargetValue2(
    preferences: SharedPreferences,
    key: String,
    defaultValue: Any?
) {
    // Only the lookup runs on the IO dispatcher; send runs in the caller's context and may suspend
    // until the channel takes the value.
    withContext(Dispatchers.IO) {
        AutoTargetReader2(
            preferences,
            key,
            defaultValue
        ).read()
    }.also { send(it) }
}
