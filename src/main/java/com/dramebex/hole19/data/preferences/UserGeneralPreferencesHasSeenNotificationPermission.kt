/*
 * Defers a SharedPreferences boolean read into a suspend lambda.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope

/**
 * Calling this reads nothing; the stored value, or defaultValue if key is missing, comes on
 * invocation.
 */
internal fun readHasSeenNotificationPermission(
    preferences: SharedPreferences,
    key: String,
    defaultValue: Boolean,
): suspend CoroutineScope.() -> Boolean = { preferences.getBoolean(key, defaultValue) }
