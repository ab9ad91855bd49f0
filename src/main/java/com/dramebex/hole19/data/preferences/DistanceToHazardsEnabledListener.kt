/*
 * Reacts to SharedPreferences changes that hit one key by sending a newly read value into the
 * producer scope.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

internal class DistanceToHazardsEnabledListener(
    private val key: String,
    private val scope: ProducerScope<Boolean>,
    private val preferences: SharedPreferences,
    private val defaultValue: Any?
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, changedKey: String?) {
        // A null changedKey never matches, since key is non-null.
        if (changedKey == key) {
            // Launched so the callback returns without waiting on the suspending send.
            scope.launch {
                DistanceToHazardsEnabledSender(
                    scope,
                    preferences,
                    key,
                    defaultValue
                ).send()
            }
        }
    }
}
