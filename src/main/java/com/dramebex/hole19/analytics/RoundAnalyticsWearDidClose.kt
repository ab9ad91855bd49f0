/*
 * Reads the Boolean stored under key, returning defaultValue if the key is absent.
 */
package com.dramebex.hole19.analytics

import android.content.SharedPreferences

internal fun loadDidClose(
    preferences: SharedPreferences,
    key: String,
    defaultValue: Boolean
): Boolean = preferences.getBoolean(key, defaultValue)
