/*
 * Reads a boolean preference on the IO dispatcher, so the calling coroutine suspends instead of
 * blocking its thread.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun hasFinishedToSyncRoundsAsync(
    preferences: SharedPreferences,
    key: String,
    defaultValue: Boolean
): Boolean = withContext(Dispatchers.IO) {
    preferences.getBoolean(key, defaultValue)
}
