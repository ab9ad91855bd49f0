/*
 * Reads the boolean stored under key, or defaultValue when key is unset.
 */
package com.dramebex.hole19.features.local

import android.content.SharedPreferences

fun shouldFailPurchaseUploadGetAsync(
    preferences: SharedPreferences,
    key: String,
    defaultValue: Boolean
): Boolean = preferences.getBoolean(key, defaultValue)
