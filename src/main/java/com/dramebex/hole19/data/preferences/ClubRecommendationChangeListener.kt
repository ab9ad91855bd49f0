package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Re-reads the value under [key] (of the type of [defaultValue]) and sends it into [scope] each
 * time that key changes.
 */
internal class ClubRecommendationChangeListener<T : Any>(
    private val key: String,
    private val scope: ProducerScope<T>,
    private val preferences: SharedPreferences,
    private val defaultValue: T,
) : SharedPreferences.OnSharedPreferenceChangeListener {
    @Suppress("UNCHECKED_CAST")
    override fun onSharedPreferenceChanged(changedPreferences: SharedPreferences?, changedKey: String?) {
        if (changedKey == key) {
            scope.launch {
                val value = withContext(Dispatchers.IO) { readPreference(preferences, key, defaultValue) }
                scope.send(value as T)
            }
        }
    }
}
