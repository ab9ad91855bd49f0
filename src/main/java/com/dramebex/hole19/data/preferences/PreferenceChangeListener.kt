package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * [SharedPreferences.OnSharedPreferenceChangeListener] that is tied to a [ProducerScope].
 * On every change of the observed key it emits the current value onto the scope.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal class PreferenceChangeListener(
    private val scope: ProducerScope<Boolean>,
    private val prefs: SharedPreferences,
    private val prefKey: String,
    private val defaultValue: Boolean
) : SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
        // A null key never matches prefKey, so such callbacks emit nothing.
        if (key == prefKey) {
            // A separate coroutine keeps the callback from waiting on the disk read, or on send
            // suspending while the channel is full.
            scope.launch {
                val value = withContext(Dispatchers.IO) {
                    prefs.getBoolean(prefKey, defaultValue)
                }
                scope.send(value)
            }
        }
    }
}
