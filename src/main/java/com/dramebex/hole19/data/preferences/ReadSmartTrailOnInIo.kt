package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences

/** Reads the persisted smart-trail flag; the caller runs it off the main thread. */
class ReadSmartTrailOnInIo(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Boolean,
) {
    /**
     * Returns defaultValue when key is absent; a non-boolean stored under key throws
     * ClassCastException.
     */
    fun read(): Boolean = preferences.getBoolean(key, defaultValue)
}
