/*
 * Returns the preference stored under key as type T, dispatching on T's class to the matching
 * SharedPreferences getter and falling back to defaultVal when the key is missing.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences

suspend inline fun <reified T : Any> SharedPreferences.isPrivateModeOn(key: String, defaultVal: Any?): T =
        when (T::class) {
            String::class -> getString(key, defaultVal as String)
            Int::class -> getInt(key, defaultVal as Int)
            Boolean::class -> getBoolean(key, defaultVal as Boolean)
            Float::class -> getFloat(key, defaultVal as Float)
            // For T = Long the default must already be a Long: passing 5, an Int, throws
            // ClassCastException rather than widening.
            Long::class -> getLong(key, defaultVal as Long)
            Set::class -> getStringSet(key, defaultVal as Set<String>)
            else -> error("This type (${T::class}) can't be fetched from Preferences")
        } as T
