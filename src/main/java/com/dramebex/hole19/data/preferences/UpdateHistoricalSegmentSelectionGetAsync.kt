/*
 * Reads one String from SharedPreferences under the injected key, falling back to the injected
 * default when the key is absent.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlin.reflect.KClass

class UpdateHistoricalSegmentSelectionGetAsync(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Any?) {

    // Picks the SharedPreferences getter that matches the stored value's type
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class)
    fun get(): String {
        // With type fixed to String, the when always resolves to the getString branch.
        val type: KClass<*> = String::class
        return when(type) {
            // defaultValue is cast to a non-null String, so a missing entry returns that default
            // and the outer cast holds; a null or non-String default fails here.
            String::class -> preferences.getString(key, defaultValue as String)
            Int::class -> preferences.getInt(key, defaultValue as Int)
            Boolean::class -> preferences.getBoolean(key, defaultValue as Boolean)
            Float::class -> preferences.getFloat(key, defaultValue as Float)
            Long::class -> preferences.getLong(key, defaultValue as Long)
            Set::class -> preferences.getStringSet(key, defaultValue as Set<String>)
            else -> throw IllegalStateException("This type (${String::class}) can't be fetched from Preferences")
        } as String
    }
}
