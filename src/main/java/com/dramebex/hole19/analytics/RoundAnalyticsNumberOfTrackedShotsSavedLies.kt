package com.dramebex.hole19.analytics

import android.content.SharedPreferences
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the block that reads the number of tracked shots saved lies, which is stored as an Int.
 *
 * @param key The key to read from the SharedPreferences
 * @param defaultValue The value to return if the desired key was missing; must not be null
 */
@Suppress("UNCHECKED_CAST")
private fun SharedPreferences.numberOfTrackedShotsSavedLies(
    key: String, defaultValue: Any?
): suspend CoroutineScope.() -> Int = {
    // The stored type is resolved at runtime against the supported preference types
    val type: KClass<*> = Int::class
    when (type) {
        String::class -> getString(key, defaultValue as String)
        // Only this branch runs, because type is fixed to Int::class. A null or non-Int
        // defaultValue throws on the cast. A stored non-Int value under key makes getInt throw.
        Int::class -> getInt(key, defaultValue as Int)
        Boolean::class -> getBoolean(key, defaultValue as Boolean)
        Float::class -> getFloat(key, defaultValue as Float)
        Long::class -> getLong(key, defaultValue as Long)
        Set::class -> getStringSet(key, defaultValue as Set<String>)
        else -> throw IllegalStateException("This type (${Int::class}) can't be fetched from Preferences")
    } as Int
}
