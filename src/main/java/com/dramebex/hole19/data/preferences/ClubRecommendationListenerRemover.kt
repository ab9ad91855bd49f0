/*
 * Wraps a preferences and listener pair as a no-argument function, so unregistering can be passed
 * to a close callback such as awaitClose.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences

internal class ClubRecommendationListenerRemover(
    private val preferences: SharedPreferences,
    private val listener: SharedPreferences.OnSharedPreferenceChangeListener,
) : () -> Unit {

    override fun invoke() {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
