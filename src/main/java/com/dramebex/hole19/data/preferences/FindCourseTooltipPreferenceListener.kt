/*
 * Sends each new Boolean value of one key into a ProducerScope channel; registering and
 * unregistering this listener is left to whoever owns that scope.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope

// Re-reads the observed value on the IO dispatcher and emits it whenever its key changes.
class FindCourseTooltipPreferenceListener(
    private val key: String,
    private val scope: ProducerScope<Boolean>,
    private val preferences: SharedPreferences,
    private val defaultValue: Any?
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(preferences: SharedPreferences, changedKey: String?) {
        // Null or other keys are skipped; defaultValue must be a Boolean, or the cast throws.
        if (changedKey == key) scope.launch { scope.send( withContext(Dispatchers.IO) { this@FindCourseTooltipPreferenceListener.preferences.getBoolean(key, defaultValue as Boolean) }) }
    }
}
