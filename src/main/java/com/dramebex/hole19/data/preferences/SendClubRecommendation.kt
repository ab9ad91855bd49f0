/*
 * Reads the stored value on Dispatchers.IO and then sends it on the caller's context, where send
 * suspends until the channel accepts it.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.withContext

internal suspend inline fun <reified Boolean : Any> SendChannel<Boolean>.sendClubRecommendation(
    preferences: SharedPreferences, key: String, default: Boolean,
) {
    withContext(Dispatchers.IO) {
        preferences.clubRecommendationGet(key, default)
    }.let { send(it) }
}
