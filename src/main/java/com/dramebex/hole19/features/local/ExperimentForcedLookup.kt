/*
 * Reads a boolean preference; the untyped default must be a Boolean.
 */
package com.dramebex.hole19.features.local

import android.content.SharedPreferences

internal fun SharedPreferences.experimentForced(
    key: String,
    default: Any,
): Boolean {
    return getBoolean(key, default as Boolean)
}
