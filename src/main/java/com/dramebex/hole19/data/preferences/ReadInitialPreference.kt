/*
 * Returns the stored Boolean for the key, or the default if unset.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences

internal fun readInitialPreference(
    preferences: SharedPreferences,
    key: String,
    defaultValue: Any
): Boolean {
    // The default must be a Boolean, or the cast throws.
    return preferences.getBoolean(
        key,
        defaultValue as Boolean
    )
}
