/*
 * Reads one boolean from shared preferences, using the default when unset.
 */
package com.dramebex.hole19.features.local

import android.content.SharedPreferences

fun readBooleanPreference(preferences: SharedPreferences, key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)
