/*
 * Returns a suspend lambda that reads a Long preference by key, but only when the lambda runs in a
 * CoroutineScope; calling the extension reads nothing.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope

fun SharedPreferences.notificationPermissionTimestampAsync(key: String, defaultValue: Any?): suspend CoroutineScope.() -> Long = {
    val res: Any? = when (Long::class) {
        String::class -> getString(key, defaultValue as String)
        Int::class -> getInt(key, defaultValue as Int)
        Boolean::class -> getBoolean(key, defaultValue as Boolean)
        Float::class -> getFloat(key, defaultValue as Float)
        // This is the only branch reached, because the when subject is fixed to Long::class; a
        // defaultValue that isn't a Long makes the cast throw before the read.
        Long::class -> getLong(key, defaultValue as Long)
        Set::class -> getStringSet(key, defaultValue as Set<String>)
        else -> throw IllegalStateException("This type (${Long::class}) can't be fetched from Preferences")
    }
    res as Long
}
