/*
 * Returns a suspend lambda that reads an Int preference by key, but only when the lambda runs in a
 * CoroutineScope; calling the extension reads nothing.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope

fun SharedPreferences.savedRoundsCountAsync(key: String, defaultValue: Any?): suspend CoroutineScope.() -> Int = {
    val res: Any? = when (Int::class) {
        String::class -> getString(key, defaultValue as String)
        // This is the only branch reached, because the subject is fixed to Int::class; a
        // defaultValue that isn't an Int makes the cast throw before the read.
        Int::class -> getInt(key, defaultValue as Int)
        Boolean::class -> getBoolean(key, defaultValue as Boolean)
        Float::class -> getFloat(key, defaultValue as Float)
        Long::class -> getLong(key, defaultValue as Long)
        Set::class -> getStringSet(key, defaultValue as Set<String>)
        else -> throw IllegalStateException("This type (${Int::class}) can't be fetched from Preferences")
    }
    res as Int
}
