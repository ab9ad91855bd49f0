/*
 * Reads one Boolean flag from SharedPreferences under the injected key, returning the injected
 * default when the key is unset.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlin.reflect.KClass

class SuggestionsShownInFeedAfterNewFollowGetAsync(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Any?) {

    // Picks the SharedPreferences getter that matches the stored value's type
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class)
    fun get(): Boolean {
        // type is fixed to Boolean, so the when always lands on the getBoolean branch and the
        // final cast to Boolean holds.
        val type: KClass<*> = Boolean::class
        return when(type) {
            String::class -> preferences.getString(key, defaultValue as String)
            Int::class -> preferences.getInt(key, defaultValue as Int)
            // Example: no entry and defaultValue false gives false; a null or non-Boolean
            // defaultValue fails its cast before the read happens.
            Boolean::class -> preferences.getBoolean(key, defaultValue as Boolean)
            Float::class -> preferences.getFloat(key, defaultValue as Float)
            Long::class -> preferences.getLong(key, defaultValue as Long)
            Set::class -> preferences.getStringSet(key, defaultValue as Set<String>)
            else -> throw IllegalStateException("This type (${Boolean::class}) can't be fetched from Preferences")
        } as Boolean
    }
}
