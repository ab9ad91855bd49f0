/*
 * Returns a suspend block, with a CoroutineScope receiver, that reads an Int from these
 * preferences on each call; nothing is read when the block is built, and its scope goes unused.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope

// Block that reads the Int stored under key; a missing or null value is not allowed.
@Suppress("UNCHECKED_CAST")
fun SharedPreferences.unseenNotificationsCount(
    key: String,
    defaultValue: Any?
): suspend CoroutineScope.() -> Int = {
    val type: KClass<*> = Int::class
    val value: Any? = when (type) {
        String::class -> getString(key, defaultValue as String)
        // The branch taken: defaultValue must be a non-null Int; with 0 and no entry under key,
        // the block yields 0.
        Int::class -> getInt(key, defaultValue as Int)
        Boolean::class -> getBoolean(key, defaultValue as Boolean)
        Float::class -> getFloat(key, defaultValue as Float)
        Long::class -> getLong(key, defaultValue as Long)
        Set::class -> getStringSet(key, defaultValue as Set<String>)
        else -> throw IllegalStateException("This type ($type) can't be fetched from Preferences")
    }
    value as Int
}
