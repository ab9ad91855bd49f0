/*
 * Reads a Long from SharedPreferences under key, falling back to defaultValue when the key is
 * absent. The when subject is the fixed class Long, so the getLong branch supplies the value, and
 * the final cast returns it as the declared type.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences

// Reads the value stored under key, picking the getter by the requested type (Long)
suspend fun getLastDeviceRegisterTimeMillisAsync(
    preferences: SharedPreferences,
    key: String,
    defaultValue: Any?
): Long =
    when (Long::class) {
        String::class -> {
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
            // defaultValue must be a non-null Long. Any other value, including null, makes this
            // cast throw before getLong runs. A non-Long value already stored under key also makes
            // getLong throw.
            preferences.getLong(key, defaultValue as Long)
        }
        Set::class -> {
            preferences.getStringSet(key, defaultValue as Set<String>)
        }
        else -> {
            throw IllegalStateException(
                "This type (${Long::class}) can't be fetched from Preferences"
            )
        }
    } as Long
