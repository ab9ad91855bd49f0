/*
 * Reads a key's Boolean value, or the default when the key is absent.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences

internal fun readChangedPreference(
    preferences: SharedPreferences,
    key: String,
    defaultValue: Any
): Boolean {
    // A non-Boolean default makes the cast throw ClassCastException.
    return preferences.getBoolean(
        key,
        defaultValue as Boolean
    )
}
