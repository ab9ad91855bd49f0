package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences

// -1 marks a missing value and is returned as null
suspend fun getLastSessionStartNullableLong(
    preferences: SharedPreferences,
    key: String,
    defaultValue: Long?
): Long? {
    // A null default becomes -1, so a missing key returns null. A stored -1 also reads back as
    // null.
    preferences.getLong(key, defaultValue ?: -1L).apply {
        return if (this == -1L) {
            null
        } else {
            this
        }
    }
}
