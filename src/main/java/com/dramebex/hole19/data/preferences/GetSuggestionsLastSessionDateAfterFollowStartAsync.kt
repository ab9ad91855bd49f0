/*
 * Reads a long stored under the caller's key, falling back to defaultValue when it is absent.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences

suspend fun SharedPreferences.getSuggestionsLastSessionDateAfterFollowStartAsync(
    key: String,
    defaultValue: Long
): Long = getLong(key, defaultValue)
