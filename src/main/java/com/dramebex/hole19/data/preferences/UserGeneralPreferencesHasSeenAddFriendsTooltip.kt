/*
 * Builds a suspend lambda that reads one stored boolean flag.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope

/**
 * Nothing is read until the lambda runs; an absent key yields defaultValue.
 */
internal fun readHasSeenAddFriendsTooltip(
    preferences: SharedPreferences,
    key: String,
    defaultValue: Boolean,
): suspend CoroutineScope.() -> Boolean = { preferences.getBoolean(key, defaultValue) }
