/*
 * Reads a Boolean from SharedPreferences under key, falling back to defaultValue when the key is
 * absent. The when subject is the fixed class Boolean, so the getBoolean branch supplies the
 * value, and the final cast returns it as the declared type.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences

// Reads the value stored under key, picking the getter by the requested type (Boolean)
suspend fun getNeedsRoundMetadataFullSyncAsync(
    preferences: SharedPreferences,
    key: String,
    defaultValue: Any?
): Boolean =
    when (Boolean::class) {
        String::class -> {
            preferences.getString(key, defaultValue as String)
        }
        Int::class -> {
            preferences.getInt(key, defaultValue as Int)
        }
        Boolean::class -> {
            // defaultValue must be a non-null Boolean. Any other value, including null, makes this
            // cast throw before getBoolean runs. A non-Boolean value stored under key also makes
            // getBoolean throw.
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
                "This type (${Boolean::class}) can't be fetched from Preferences"
            )
        }
    } as Boolean
