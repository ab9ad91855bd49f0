/*
 * Reads the Int stored under key in preferences, or defaultValue when no entry exists.
 */
package com.dramebex.hole19.analytics

import android.content.SharedPreferences

internal fun loadNumberOfShotsDeleted(
    preferences: SharedPreferences,
    key: String,
    defaultValue: Int
): Int = preferences.getInt(key, defaultValue)
