/*
 * Watches a preferences file and, when one key changes, re-reads that key's Boolean through
 * sendAutoTargetValue and sends it into the given producer scope.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope

// Re-reads and emits the value whenever the observed key changes.
internal class AutoTargetPreferenceListener(
    private val key: String,
    private val preferences: SharedPreferences,
    private val defaultValue: Any?,
    private val scope: ProducerScope<Boolean>
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, changedKey: String?) {
        // Changes to any other key, or a null key, are ignored.
        if (changedKey == key) {
            // The callback cannot suspend, so the read and send run in a new coroutine of the
            // producer scope.
            scope.launch {
                scope.sendAutoTargetValue(preferences, key, defaultValue)
            }
        }
    }
}
