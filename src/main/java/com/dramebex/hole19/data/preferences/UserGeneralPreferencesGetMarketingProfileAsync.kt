/*
 * Reads a String from SharedPreferences under key, falling back to defaultValue when the key is
 * absent. The when subject is the fixed class String, so the getString branch supplies the value,
 * and the final cast to non-null String returns it.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences

// Reads the value stored under key, picking the getter by the requested type (String)
suspend fun getMarketingProfileAsync(
    preferences: SharedPreferences,
    key: String,
    defaultValue: Any?
): String =
    when (String::class) {
        String::class -> {
            // defaultValue must be a non-null String, or this cast throws. If getString returned
            // null, the trailing cast to String would throw instead of returning.
            preferences.getString(key, defaultValue as String)
        }
        Int::class -> {
            preferences.getInt(key, defaultValue as Int)
        }
        Boolean::class -> {
            preferences.getBoolean(key, defaultValue as Boolean)
        }
        Float::class -> {
            preferences.getFloat(key, defaultValue as Float)
        }
        Long::class -> {
            preferences.getLong(key, defaultValue as Long)
        }
        Set::class -> {
            preferences.getStringSet(key, defaultValue as Set<String>)
        }
        else -> {
            throw IllegalStateException(
                "This type (${String::class}) can't be fetched from Preferences"
            )
        }
    } as String
