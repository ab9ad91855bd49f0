/*
 * Reads a boolean for the given key, returning defaultValue when absent.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences

internal fun SharedPreferences.shouldCheckInstallReferrerGetAsync(
    key: String,
    defaultValue: Boolean,
): Boolean = getBoolean(key, defaultValue)
