/*
 * Listens for preference changes and, for the watched key, launches a coroutine in the producer
 * scope that reads the key's current string value and sends it downstream.
 */
package com.dramebex.hole19.features.local

import android.content.SharedPreferences

import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope

// Re-emits the current value whenever the watched key changes.
internal class FeatureEnabledFlowListener(
    private val key: String,
    private val scope: ProducerScope<String>,
    private val preferences: SharedPreferences,
    private val default: Any,
) : SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, changedKey: String?) {
        // A null changedKey never matches, so nothing is emitted then.
        if (changedKey == key) {
            // Launching is needed because send suspends and this callback cannot.
            scope.launch { scope.sendFeatureEnabled(preferences, key, default) }
        }
    }
}
