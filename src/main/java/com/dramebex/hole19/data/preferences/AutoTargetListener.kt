/*
 * Turns SharedPreferences change callbacks for one key into Boolean sends on a producer channel.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

internal class AutoTargetListener(
    private val scope: ProducerScope<Boolean>,
    private val sharedPreferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Boolean,
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(
        preferences: SharedPreferences,
        changedKey: String?,
    ) {
        if (changedKey == key) {
            // The callback cannot suspend, so a coroutine in the producer scope rereads the stored
            // value and sends it.
            scope.launch { scope.sendPreferenceValue(sharedPreferences, key, defaultValue) }
        }
    }
}
