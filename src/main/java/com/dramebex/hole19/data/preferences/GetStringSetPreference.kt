/*
 * Reads a string-set preference; defaultValue must be a non-null Set, or the cast throws.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences

fun getStringSetPreference(
    preferences: SharedPreferences,
    key: String,
    defaultValue: Any?
): Set<String> = preferences.getStringSet(key, defaultValue as Set<String>) as Set<String>
