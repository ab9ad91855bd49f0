/*
 * Writes the given long under a fixed key with commit, which writes synchronously; its success
 * boolean is discarded.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.coroutineScope

internal suspend fun putSuggestionsLastSessionDate(
    preferences: SharedPreferences,
    value: Long
): Unit = coroutineScope {
    with(preferences.edit()) {
        putLong(
            "suggestions_session_after_follow_start",
            value
        )
        commit()
    }
}
