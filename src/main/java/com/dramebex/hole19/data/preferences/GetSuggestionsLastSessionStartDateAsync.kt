/*
 * Returns the long stored under key, or defaultValue when no entry exists.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences

suspend fun SharedPreferences.getSuggestionsLastSessionStartDateAsync(
    key: String,
    defaultValue: Long
): Long {
    return getLong(key, defaultValue)
}
