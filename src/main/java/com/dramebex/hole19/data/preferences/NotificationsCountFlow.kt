/*
 * Feeds a producer channel with one preference key: the stored value is read and sent first, while
 * a NotificationsCountListener registered beforehand handles later changes until the channel
 * closes.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

@Suppress("UNCHECKED_CAST")
internal suspend inline fun <reified T : Any> ProducerScope<T>.notificationsCountFlow(
  preferences: SharedPreferences,
  key: String,
  defaultValue: Any?,
) {
  // Create listener instance to handle changes.
  val listener = NotificationsCountListener(key, this, preferences, defaultValue)

  // Register the listener.
  preferences.registerOnSharedPreferenceChangeListener(listener)

  // Emit the current value.
  launch {
    val value = withContext(Dispatchers.IO) {
      // The reified T's runtime class picks the typed getter, and defaultValue must be of that
      // type or the cast throws.
      when (T::class) {
        String::class -> preferences.getString(key, defaultValue as String)
        Int::class -> preferences.getInt(key, defaultValue as Int)
        Boolean::class -> preferences.getBoolean(key, defaultValue as Boolean)
        Float::class -> preferences.getFloat(key, defaultValue as Float)
        Long::class -> preferences.getLong(key, defaultValue as Long)
        Set::class -> preferences.getStringSet(key, defaultValue as Set<String>)
        else -> throw IllegalStateException("This type (${T::class}) can't be fetched from Preferences")
      } as T
    }
    // send suspends while the channel's buffer is full.
    send(value)
  }

  // Stop listening and release resources when the scope is closed.
  awaitClose {
    // awaitClose keeps this call suspended until the channel closes or is cancelled, then removes
    // the listener.
    preferences.unregisterOnSharedPreferenceChangeListener(listener)
  }
}
