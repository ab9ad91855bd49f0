/*
 * Fetches a stored preference by key, choosing among six typed SharedPreferences getters by
 * comparing T's class at runtime; any other T throws IllegalStateException.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences

suspend inline fun <reified T : Any> SharedPreferences.isDistanceToHazardsOn(key: String, defaultVal: Any?): T =
        when (T::class) {
            String::class -> getString(key, defaultVal as String)
            Int::class -> getInt(key, defaultVal as Int)
            // For T = Boolean and defaultVal true, a missing key yields true, while passing 1 as
            // the default throws ClassCastException.
            Boolean::class -> getBoolean(key, defaultVal as Boolean)
            Float::class -> getFloat(key, defaultVal as Float)
            Long::class -> getLong(key, defaultVal as Long)
            Set::class -> getStringSet(key, defaultVal as Set<String>)
            else -> error("This type (${T::class}) can't be fetched from Preferences")
        } as T
