/*
 * Turns a SharedPreferences change callback into values sent through a coroutine ProducerScope, so
 * a flow built on it emits the auto zoom setting afresh after each write to its key.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Sends the auto zoom setting stored under [key] into [scope] each time that key changes.
 */
internal class AutoZoomListener(
    private val key: String,
    private val scope: ProducerScope<Boolean>,
    private val preferences: SharedPreferences,
    private val defaultValue: Boolean,
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(changedPreferences: SharedPreferences?, changedKey: String?) {
        if (changedKey == key) {
            // The callback can't suspend, so a coroutine launched in scope does the read and the
            // send.
            scope.launch {
                val value = withContext(Dispatchers.IO) { preferences.getBoolean(key, defaultValue) }
                scope.send(value)
            }
        }
    }
}
