/*
 * Gives back a suspend block with a CoroutineScope receiver that looks up a Boolean in these
 * preferences every time it runs; creating the block reads nothing, and the scope is not used.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope

// Block that reads the Boolean stored under key; a missing or null value is not allowed.
@Suppress("UNCHECKED_CAST")
fun SharedPreferences.hasPresentedDateTimeTooltip(
    key: String,
    defaultValue: Any?
): suspend CoroutineScope.() -> Boolean = {
    val type: KClass<*> = Boolean::class
    val value: Any? = when (type) {
        String::class -> getString(key, defaultValue as String)
        Int::class -> getInt(key, defaultValue as Int)
        // Type is Boolean::class, so this branch runs; defaultValue must be a non-null Boolean,
        // e.g. false yields false when key is absent.
        Boolean::class -> getBoolean(key, defaultValue as Boolean)
        Float::class -> getFloat(key, defaultValue as Float)
        Long::class -> getLong(key, defaultValue as Long)
        Set::class -> getStringSet(key, defaultValue as Set<String>)
        else -> throw IllegalStateException("This type ($type) can't be fetched from Preferences")
    }
    value as Boolean
}
