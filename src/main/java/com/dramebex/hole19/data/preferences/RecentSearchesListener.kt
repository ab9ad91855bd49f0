/*
 * Bridges SharedPreferences change callbacks into a String producer channel, re-reading one key
 * through readRecentSearch whenever it changes.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope

internal class RecentSearchesListener(
  private val key: String,
  private val scope: ProducerScope<String>,
  private val preferences: SharedPreferences,
  private val defaultValue: Any?,
) : OnSharedPreferenceChangeListener {
  override fun onSharedPreferenceChanged(changedPreferences: SharedPreferences?, changedKey: String?) {
    // Other keys, and a null changedKey, are ignored.
    if (changedKey == key) {
      scope.launch {
        // The value is re-read from preferences rather than changedPreferences, on the IO
        // dispatcher.
        val value = withContext(Dispatchers.IO) {
          preferences.readRecentSearch(key, defaultValue)
        }
        scope.send(value)
      }
    }
  }
}
