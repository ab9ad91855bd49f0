/*
 * Reads the persisted smart-trail flag once off the calling thread and emits it into the producer
 * channel, so collectors get the current setting without waiting for a change.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope

/** Loads [ReadSmartTrailOnInIo] and emits the initial [ProducerScope] value. */
class SendSmartTrailOnToChannel(
    private val channel: ProducerScope<Boolean>,
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Boolean,
) {
    suspend fun sendValue() {
        val value = withContext(Dispatchers.IO) {
            ReadSmartTrailOnInIo(preferences, key, defaultValue).read()
        }
        // Suspends while the channel buffer is full, and throws if the channel is already closed.
        channel.send(value)
    }
}
