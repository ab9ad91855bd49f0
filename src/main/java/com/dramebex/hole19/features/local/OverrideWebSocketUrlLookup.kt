/*
 * Returns the stored string for the key, or the possibly-null default.
 */
package com.dramebex.hole19.features.local

import android.content.SharedPreferences

internal fun SharedPreferences.overrideWebSocketUrlLookup(
    key: String,
    defaultValue: String?,
): String? {
    return getString(key, defaultValue)
}
