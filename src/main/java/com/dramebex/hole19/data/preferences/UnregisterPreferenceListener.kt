/*
 * Wraps listener removal as a no-argument function, so calling it detaches the given listener from
 * sharedPreferences.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences

private class UnregisterPreferenceListener(
    private val sharedPreferences: SharedPreferences,
    private val listener: SharedPreferences.OnSharedPreferenceChangeListener
) : () -> Unit {
    override fun invoke() {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
