/*
 * Reads a Boolean preference on the IO dispatcher, so callers suspend instead of blocking on disk.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SharedPreferences.readPreferenceBoolean(
    key: String,
    defaultValue: Boolean,
): Boolean = withContext(Dispatchers.IO) { getBoolean(key, defaultValue) }
