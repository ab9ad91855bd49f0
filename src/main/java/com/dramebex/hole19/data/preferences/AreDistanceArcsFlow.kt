/*
 * Streams a Boolean preference into a producer channel by registering a ClubRecommendationListener
 * for later changes to the key, reading the current value on Dispatchers.IO and sending it, then
 * suspending in awaitClose until the channel closes and unregistering the listener.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.reflect.KClass

suspend inline fun ProducerScope<Boolean>.observeAreDistanceArcs(
    preferences: SharedPreferences, key: String, defaultValue: Any
) {
    val clubRecommendationListener = ClubRecommendationListener(key, this, preferences, defaultValue)
    // The listener is registered before the first read is launched, so a write that lands while
    // that read runs still reaches the channel through the listener.
    preferences.registerOnSharedPreferenceChangeListener(clubRecommendationListener)
    launch {
        withContext(Dispatchers.IO) {
            // Picks the SharedPreferences getter matching the requested value type
            val type: KClass<*> = Boolean::class
            // The type is fixed to Boolean::class, so only the getBoolean branch runs and
            // defaultValue must be a Boolean; passing 1 instead of false throws
            // ClassCastException.
            when (type) {
                String::class -> preferences.getString(key, defaultValue as String)
                Int::class -> preferences.getInt(key, defaultValue as Int)
                Boolean::class -> preferences.getBoolean(key, defaultValue as Boolean)
                Float::class -> preferences.getFloat(key, defaultValue as Float)
                Long::class -> preferences.getLong(key, defaultValue as Long)
                Set::class -> preferences.getStringSet(key, defaultValue as Set<String>)
                else -> error("This type ($type) can't be fetched from Preferences")
            } as Boolean
        }.also { send(it) }
    }
    awaitClose {
        preferences.unregisterOnSharedPreferenceChangeListener(clubRecommendationListener)
    }
}
