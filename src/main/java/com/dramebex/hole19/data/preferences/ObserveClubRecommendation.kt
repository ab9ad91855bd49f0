/*
 * Streams one preference into a producer: it registers a change listener, sends the current value,
 * then keeps the channel open until the collector stops, when the listener is unregistered.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

internal suspend inline fun <reified Boolean : Any> ProducerScope<Boolean>.observeClubRecommendation(
    preferences: SharedPreferences,
    key: String,
    default: Boolean,
) {
    val listener = ClubRecommendationChangeListener(key, this, preferences, default)
    preferences.registerOnSharedPreferenceChangeListener(listener)

    // The initial read runs in a child coroutine, so the producer reaches awaitClose without
    // waiting for it.
    launch {
        sendClubRecommendation(preferences, key, default)
    }
    awaitClose(ClubRecommendationListenerRemover(preferences, listener))
}
