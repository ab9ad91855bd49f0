/*
 * Wraps a SharedPreferences boolean lookup in a suspend lambda with a CoroutineScope receiver.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope

/**
 * Each invocation reads afresh, so later writes to key are seen.
 */
internal fun readHasSeenFeedNotificationPermissionPrompt(
    preferences: SharedPreferences,
    key: String,
    defaultValue: Boolean,
): suspend CoroutineScope.() -> Boolean = { preferences.getBoolean(key, defaultValue) }
