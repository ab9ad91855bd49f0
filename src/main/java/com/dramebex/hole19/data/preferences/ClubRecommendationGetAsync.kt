/*
 * Reads one SharedPreferences entry, picking the typed getter from the reified type of the default
 * value, so a single call covers all six supported types.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences

@JvmName("clubRecommendationGet")
internal inline fun <reified T : Any> SharedPreferences.clubRecommendationGet(key: String, defaultValue: T) =
    when (T::class) {
        String::class -> getString(key, defaultValue as String)
        Int::class -> getInt(key, defaultValue as Int)
        Boolean::class -> getBoolean(key, defaultValue as Boolean)
        Float::class -> getFloat(key, defaultValue as Float)
        Long::class -> getLong(key, defaultValue as Long)
        // Generics are erased, so this matches any Set; the default is cast to a Set of Strings
        // without checking its elements.
        Set::class -> getStringSet(key, defaultValue as Set<String>)
        else -> error("This type (${T::class}) can't be fetched from Preferences")
    } as T
