/*
 * Returns the Int saved under key, falling back to defaultValue; a non-Int entry throws
 * ClassCastException.
 */
package com.dramebex.hole19.analytics

import android.content.SharedPreferences

internal fun loadNumberOfTrackedShotsSaved(
    preferences: SharedPreferences,
    key: String,
    defaultValue: Int
): Int = preferences.getInt(key, defaultValue)
