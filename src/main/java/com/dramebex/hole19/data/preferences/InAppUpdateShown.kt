package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlin.reflect.KClass

// Reads the value under key with the getter that matches the requested type, then casts it to Boolean.
@Suppress("UNCHECKED_CAST")
suspend fun SharedPreferences.inAppUpdateShown(key: String, defaultValue: Any?): Boolean {
    // type is always Boolean::class, so only the getBoolean branch runs and the closing cast to
    // Boolean always succeeds.
    val type: KClass<*> = Boolean::class
    return when (type) {
        String::class -> getString(key, defaultValue as String)
        Int::class -> getInt(key, defaultValue as Int)
        // defaultValue must be a non-null Boolean or this cast throws; getBoolean also throws if
        // key holds a non-boolean value.
        Boolean::class -> getBoolean(key, defaultValue as Boolean)
        Float::class -> getFloat(key, defaultValue as Float)
        Long::class -> getLong(key, defaultValue as Long)
        Set::class -> getStringSet(key, defaultValue as Set<String>)
        else -> throw IllegalStateException("This type (${Boolean::class}) can't be fetched from Preferences")
    } as Boolean
}
