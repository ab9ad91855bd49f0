package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences

/** Single-shot left-hand preference read; the caller runs it on [kotlinx.coroutines.Dispatchers.IO]. */
class ReadLeftHandModeInIo(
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
