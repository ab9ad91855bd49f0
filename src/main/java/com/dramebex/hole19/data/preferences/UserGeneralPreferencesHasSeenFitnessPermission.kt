/*
 * Returns a suspend reader for one boolean preference.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope

/**
 * The lambda ignores its CoroutineScope receiver and returns defaultValue when key is unset.
 */
internal fun readHasSeenFitnessPermission(
    preferences: SharedPreferences,
    key: String,
    defaultValue: Boolean,
): suspend CoroutineScope.() -> Boolean = { preferences.getBoolean(key, defaultValue) }
