/*
 * Reads a string-set preference in a coroutine scope; the platform returns defaultValue when the
 * key is absent.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.coroutineScope

internal suspend fun getStringSetPreference(
    preferences: SharedPreferences,
    key: String,
    defaultValue: Set<String>
): Set<String> = coroutineScope { preferences.getStringSet(key, defaultValue) as Set<String> }
