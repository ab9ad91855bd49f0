/*
 * Reads one Boolean preference on the caller's thread; a non-Boolean defaultValue throws.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences

fun getInitialBooleanPreference(
    preferences: SharedPreferences,
    key: String,
    defaultValue: Any?
): Boolean = preferences.getBoolean(key, defaultValue as Boolean)
