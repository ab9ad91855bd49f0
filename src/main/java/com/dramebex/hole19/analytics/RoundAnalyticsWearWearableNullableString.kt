package com.dramebex.hole19.analytics

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the block that reads a nullable string.
 *
 * @param key The key to read from the Wearable SharedPreferences
 * @param defaultValue the value to return if the key is missing
 */
private fun SharedPreferences.wearableNullableString(
    key: String, defaultValue: String?
): suspend CoroutineScope.() -> String? = { getString(key, defaultValue) }
