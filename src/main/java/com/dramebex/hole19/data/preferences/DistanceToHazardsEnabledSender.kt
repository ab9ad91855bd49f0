/*
 * Performs one emission: it reads the preference off the caller's thread and pushes the result
 * into the producer channel.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope

internal class DistanceToHazardsEnabledSender(
    private val scope: ProducerScope<Boolean>,
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Any?
) {
    suspend fun send() {
        scope.send(
            withContext(Dispatchers.IO) {
                DistanceToHazardsEnabledReader(
                    preferences,
                    key,
                    defaultValue
                ).read()
            }
        )
    }
}
