/*
 * Turns change callbacks for one key into Int values sent through a producer channel.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope

// Re-reads the watched key on the IO dispatcher and emits it whenever that key changes.
private class PreferenceChangeListener(
    private val key: String,
    private val sharedPreferences: SharedPreferences,
    private val defaultValue: Any,
    private val scope: ProducerScope<Int>
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(
        changedPreferences: SharedPreferences?,
        changedKey: String?
    ) {
        // A null changedKey never equals key, so it is ignored.
        if (changedKey == key)
            // The callback cannot suspend, so a launched coroutine does the read and the send.
            scope.launch {
                scope.send(withContext(Dispatchers.IO) {
                    // defaultValue must be an Int, or this cast throws.
                    sharedPreferences.getInt(key, defaultValue as Int)
                })
            }
    }
}
