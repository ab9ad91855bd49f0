/*
 * Reads a string preference, returning the given default, possibly null, when unset.
 */
package com.dramebex.hole19.features.local

import android.content.SharedPreferences

internal fun SharedPreferences.forcedPremiumTierLookup(
    key: String,
    defaultValue: String?,
): String? {
    return getString(key, defaultValue)
}
