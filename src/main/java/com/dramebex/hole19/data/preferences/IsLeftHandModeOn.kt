/*
 * Picks the typed SharedPreferences read that matches the reified T and returns the value stored
 * under key, or defaultVal when the key is absent.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences

suspend inline fun <reified T : Any> SharedPreferences.isLeftHandModeOn(key: String, defaultVal: Any?): T =
        when (T::class) {
            String::class -> this.getString(key, defaultVal as String)
            Int::class -> getInt(key, defaultVal as Int)
            Boolean::class -> getBoolean(key, defaultVal as Boolean)
            Float::class -> getFloat(key, defaultVal as Float)
            Long::class -> getLong(key, defaultVal as Long)
            // T must be a Set; the default is cast to Set<String> unchecked, so element types are
            // not verified here.
            Set::class -> getStringSet(key, defaultVal as Set<String>)
            else -> error("This type (${T::class}) can't be fetched from Preferences")
        } as T
