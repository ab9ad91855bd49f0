/*
 * Reads one preference as a Boolean by matching Boolean::class against the supported types to
 * choose a SharedPreferences getter, then casts the result to Boolean.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences

internal class AutoTargetReader2(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Any?
) {

    // Picks the SharedPreferences getter matching the requested value type (Boolean).
    @Suppress("UNCHECKED_CAST")
    fun read() = when (Boolean::class) {
        String::class -> preferences.getString(key, defaultValue as String)
        Int::class -> preferences.getInt(key, defaultValue as Int)
        // This branch matches the fixed Boolean::class subject; a null or non-Boolean defaultValue
        // makes the cast throw before getBoolean is called.
        Boolean::class -> preferences.getBoolean(key, defaultValue as Boolean)
        Float::class -> preferences.getFloat(key, defaultValue as Float)
        Long::class -> preferences.getLong(key, defaultValue as Long)
        Set::class -> preferences.getStringSet(key, defaultValue as Set<String>)
        else -> error("This type (${Boolean::class}) can't be fetched from Preferences")
    } as Boolean
}
