/*
 * Cleanup callback for awaitClose that detaches the change listener from SharedPreferences, which
 * stops further sends once the stream ends.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences

internal class DistanceToHazardsEnabledUnregister(
    private val preferences: SharedPreferences,
    private val listener: SharedPreferences.OnSharedPreferenceChangeListener
) : () -> Unit {
    override fun invoke() {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
