/*
 * Looks up an Int under key, giving defaultValue when preferences holds nothing there.
 */
package com.dramebex.hole19.analytics

import android.content.SharedPreferences

internal fun loadShotTrackerNumbersOfUse(
    preferences: SharedPreferences,
    key: String,
    defaultValue: Int
): Int = preferences.getInt(key, defaultValue)
