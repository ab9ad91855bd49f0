/*
 * Returns a suspending lambda that fetches one Boolean from SharedPreferences by key, falling back
 * to defaultValue when nothing is stored; each invocation reads the preference afresh.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope

internal fun hasSyncedKochavaId(
    preferences: SharedPreferences,
    key: String,
    defaultValue: Any?
): suspend CoroutineScope.() -> Boolean = {
    val type = Boolean::class
    // Picks the SharedPreferences getter that matches the requested type
    @Suppress("UNCHECKED_CAST")
    val value: Any? = when (type) {
        String::class -> preferences.getString(key, defaultValue as String)
        Int::class -> preferences.getInt(key, defaultValue as Int)
        // Because the type is always Boolean, every call lands here, and defaultValue must then be
        // a non-null Boolean or the cast fails.
        Boolean::class -> preferences.getBoolean(key, defaultValue as Boolean)
        Float::class -> preferences.getFloat(key, defaultValue as Float)
        Long::class -> preferences.getLong(key, defaultValue as Long)
        Set::class -> preferences.getStringSet(key, defaultValue as Set<String>)
        else -> throw IllegalStateException("This type ($type) can't be fetched from Preferences")
    }
    value as Boolean
}
