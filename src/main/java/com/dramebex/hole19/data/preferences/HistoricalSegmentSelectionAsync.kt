/*
 * Reads a string preference on the IO dispatcher and casts the nullable result to String, which
 * throws if getString returns null.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun historicalSegmentSelectionAsync(
     preferences: SharedPreferences,
     key: String,
     defaultValue: String
): String = withContext(Dispatchers.IO) { preferences.getString(key, defaultValue) as String }
