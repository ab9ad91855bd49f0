/*
 * Returns the boolean stored under key, or defaultValue if none exists.
 */
package com.dramebex.hole19.features.local

import android.content.SharedPreferences

fun useFakeOttoReportGetAsync(
    preferences: SharedPreferences,
    key: String,
    defaultValue: Boolean
): Boolean = preferences.getBoolean(key, defaultValue)
