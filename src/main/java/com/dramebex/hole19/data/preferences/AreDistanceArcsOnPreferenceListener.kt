/*
 * Turns changes to one Boolean preference key into values on a coroutine channel: each matching
 * change launches a coroutine in the producer scope that re-reads the value on the IO dispatcher
 * and sends it, while other keys are ignored.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope

class AreDistanceArcsOnPreferenceListener(
    private val key: String,
    private val scope: ProducerScope<Boolean>,
    private val preferences: SharedPreferences,
    private val defaultValue: Any?
) : SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key == this.key) {
            scope.launch {
                // Read the value on the IO dispatcher, then emit it from the launching context.
                val value = withContext(Dispatchers.IO) {
                    // Reads the constructor's preferences, not the callback argument.
                    preferences.getBoolean(this@AreDistanceArcsOnPreferenceListener.key, defaultValue as Boolean)
                }
                scope.send(value)
            }
        }
    }

}
