/*
 * Fetches the current boolean for the given key, or defaultValue if that key has no entry. The
 * sender calls it on the IO dispatcher for every emission.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlin.reflect.KClass

internal class DistanceToHazardsEnabledReader(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Any?
) {
    // Picks the SharedPreferences getter matching the requested value type.
    @Suppress("UNCHECKED_CAST")
    fun read(): Boolean {
        // Because the type is pinned to Boolean, only the getBoolean branch runs.
        val type: KClass<*> = Boolean::class
        val value: Any? = when (type) {
            String::class -> preferences.getString(key, defaultValue as String)
            Int::class -> preferences.getInt(key, defaultValue as Int)
            // Example: with the key unset and defaultValue true, this returns true. A null or
            // non-Boolean default, or a stored non-boolean, throws.
            Boolean::class -> preferences.getBoolean(key, defaultValue as Boolean)
            Float::class -> preferences.getFloat(key, defaultValue as Float)
            Long::class -> preferences.getLong(key, defaultValue as Long)
            Set::class -> preferences.getStringSet(key, defaultValue as Set<String>)
            else -> throw IllegalStateException("This type ($type) can't be fetched from Preferences")
        }
        return value as Boolean
    }
}
