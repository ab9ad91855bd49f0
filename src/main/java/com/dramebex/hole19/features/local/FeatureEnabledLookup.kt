/*
 * Reads a string preference; the untyped default must be a non-null String.
 */
package com.dramebex.hole19.features.local

import android.content.SharedPreferences

internal fun SharedPreferences.featureEnabledLookup(
    key: String,
    default: Any,
): String {
    return getString(key, default as String)!!
}
