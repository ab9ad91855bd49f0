/*
 * Reads the flag through hasFinishedToSyncRoundsAsync on IO, then sends it to the enclosing
 * producer, suspending until its channel accepts it.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<Boolean>.sendHasFinishedToSyncRounds(
        preferences: SharedPreferences,
        key: String,
        defaultValue: Boolean
) = send(hasFinishedToSyncRoundsAsync(preferences, key, defaultValue))
