/*
 * Wraps listener removal as a plain function so it can be passed to awaitClose, which runs it when
 * the producer channel closes or is cancelled.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences

/** Unregisters the given change listener from [SharedPreferences]. */
class UnregisterLeftHandModeListener(
    private val preferences: SharedPreferences,
    private val listener: SharedPreferences.OnSharedPreferenceChangeListener,
) : () -> Unit {
    override fun invoke() {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
