/*
 * Reads a Boolean preference and sends it to the producer's channel, suspending until the channel
 * accepts it.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<Boolean>.sendPreferenceValue(
    sharedPreferences: SharedPreferences,
    key: String,
    defaultValue: Boolean,
) {
    val value = sharedPreferences.readPreferenceBoolean(key, defaultValue)
    send(value)
}
