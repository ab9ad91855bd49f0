/*
 * Returns a suspend lambda that reads a String preference by key, but only when the lambda runs in
 * a CoroutineScope; calling the extension reads nothing.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope

fun SharedPreferences.recentSearchesAsync(key: String, defaultValue: Any?): suspend CoroutineScope.() -> String = {
    val res: Any? = when (String::class) {
        // This is the only branch reached, because the subject is fixed to String::class; a null
        // or non-String defaultValue makes the cast throw, so the result is never null.
        String::class -> getString(key, defaultValue as String)
        Int::class -> getInt(key, defaultValue as Int)
        Boolean::class -> getBoolean(key, defaultValue as Boolean)
        Float::class -> getFloat(key, defaultValue as Float)
        Long::class -> getLong(key, defaultValue as Long)
        Set::class -> getStringSet(key, defaultValue as Set<String>)
        else -> throw IllegalStateException("This type (${String::class}) can't be fetched from Preferences")
    }
    res as String
}
