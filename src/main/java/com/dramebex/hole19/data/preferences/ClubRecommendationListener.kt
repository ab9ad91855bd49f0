/*
 * Forwards changes of one SharedPreferences key into a producer channel as Boolean values;
 * observeAreDistanceArcs registers it and unregisters it on close. Each matching change callback
 * launches a coroutine in the channel's scope that reads the key again on Dispatchers.IO and sends
 * the result. Because of this, values are only delivered while that scope is active.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.reflect.KClass

class ClubRecommendationListener(
    private val key: String,
    private val channel: ProducerScope<Boolean>,
    private val preferences: SharedPreferences,
    private val defaultValue: Any
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
        // Changes to other keys are ignored, and a null key never matches because this.key is
        // non-null, so no value is sent for it.
        if (key == this.key) {
            channel.launch {
                // The read goes through the stored preferences field rather than the callback
                // parameter, and the fixed Boolean::class type means only the getBoolean branch
                // runs, with defaultValue cast to Boolean.
                val value = withContext(Dispatchers.IO) {
                    // Picks the SharedPreferences getter matching the requested value type
                    val type: KClass<*> = Boolean::class
                    when (type) {
                        String::class -> this@ClubRecommendationListener.preferences.getString(
                            this@ClubRecommendationListener.key,
                            defaultValue as String
                        )
                        Int::class -> this@ClubRecommendationListener.preferences.getInt(
                            this@ClubRecommendationListener.key,
                            defaultValue as Int
                        )
                        Boolean::class -> this@ClubRecommendationListener.preferences.getBoolean(
                            this@ClubRecommendationListener.key,
                            defaultValue as Boolean
                        )
                        Float::class -> this@ClubRecommendationListener.preferences.getFloat(
                            this@ClubRecommendationListener.key,
                            defaultValue as Float
                        )
                        Long::class -> this@ClubRecommendationListener.preferences.getLong(
                            this@ClubRecommendationListener.key,
                            defaultValue as Long
                        )
                        Set::class -> this@ClubRecommendationListener.preferences.getStringSet(
                            this@ClubRecommendationListener.key,
                            defaultValue as Set<String>
                        )
                        else -> error("This type ($type) can't be fetched from Preferences")
                    }
                } as Boolean
                // The send suspends while the channel cannot accept the value, but that wait
                // happens inside the launched coroutine, so the preference callback itself returns
                // without waiting.
                channel.send(value)
            }
        }
    }
}
