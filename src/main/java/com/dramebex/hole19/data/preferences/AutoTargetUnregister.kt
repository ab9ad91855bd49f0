/*
 * Undoes a listener registration: invoking this object, or calling unregister, removes the stored
 * listener from the stored preferences.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences

internal class AutoTargetUnregister(
    private val preferences: SharedPreferences,
    private val listener: SharedPreferences.OnSharedPreferenceChangeListener
) : () -> Unit {
    override fun invoke() {
        unregister()
    }

    fun unregister() {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
