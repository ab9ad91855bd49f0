/*
 * Fetches a single Long stored in SharedPreferences under the injected key, or the injected
 * default when nothing is stored there.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlin.reflect.KClass

class SuggestionsSessionStartDateGetAsync(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Any?) {

    // Picks the SharedPreferences getter that matches the stored value's type
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class)
    fun get(): Long {
        // Because type is hard-set to Long, the when below only ever reaches the getLong branch.
        val type: KClass<*> = Long::class
        return when(type) {
            String::class -> preferences.getString(key, defaultValue as String)
            Int::class -> preferences.getInt(key, defaultValue as Int)
            Boolean::class -> preferences.getBoolean(key, defaultValue as Boolean)
            Float::class -> preferences.getFloat(key, defaultValue as Float)
            // getLong throws ClassCastException if the key holds a non-long value, and
            // defaultValue must itself be a non-null Long or the cast fails.
            Long::class -> preferences.getLong(key, defaultValue as Long)
            Set::class -> preferences.getStringSet(key, defaultValue as Set<String>)
            else -> throw IllegalStateException("This type (${Long::class}) can't be fetched from Preferences")
        } as Long
    }
}
