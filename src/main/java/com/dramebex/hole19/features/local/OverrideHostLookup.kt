/*
 * Reads a nullable string preference, yielding the default when nothing is stored.
 */
package com.dramebex.hole19.features.local

import android.content.SharedPreferences

internal fun SharedPreferences.overrideHostLookup(
    key: String,
    defaultValue: String?,
): String? {
    return getString(key, defaultValue)
}
