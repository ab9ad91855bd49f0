/*
 * Reads one Int preference off the main thread and sends it into a producer channel, suspending
 * until the channel accepts it.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope

private class PreferenceValueSender(
    private val sharedPreferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Any,
    private val channel: ProducerScope<Int>
) {
    suspend fun send() {
        channel.send(withContext(Dispatchers.IO) {
            // defaultValue must hold an Int, else a ClassCastException is thrown.
            sharedPreferences.getInt(key, defaultValue as Int)
        })
    }
}
