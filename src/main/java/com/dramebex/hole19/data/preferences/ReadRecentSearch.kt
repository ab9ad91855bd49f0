/*
 * Reads a preference key as a String, returning defaultValue when the key is absent; type is fixed
 * to String::class, so the when resolves to getString, and defaultValue must be a non-null String
 * or the cast throws.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
internal fun SharedPreferences.readRecentSearch(
    key: String,
    defaultValue: Any?,
): String {
  val type: KClass<*> = String::class
  return when (type) {
    String::class -> getString(key, defaultValue as String)
    Int::class -> getInt(key, defaultValue as Int)
    Boolean::class -> getBoolean(key, defaultValue as Boolean)
    Float::class -> getFloat(key, defaultValue as Float)
    Long::class -> getLong(key, defaultValue as Long)
    Set::class -> getStringSet(key, defaultValue as Set<String>)
    else -> throw IllegalStateException("This type (${String::class}) can't be fetched from Preferences")
  } as String
}
