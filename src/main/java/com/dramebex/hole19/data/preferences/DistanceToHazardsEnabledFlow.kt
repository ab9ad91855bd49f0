/*
 * Turns one boolean preference into a channel stream: it emits the current value once, then a
 * fresh read after each change to its key.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

internal class DistanceToHazardsEnabledFlow(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Any?
) {
    suspend fun collectInto(scope: ProducerScope<Boolean>) {

        val listener = DistanceToHazardsEnabledListener(
            key,
            scope,
            preferences,
            defaultValue
        )

        // The listener is registered before the first read is launched, so a change made in
        // between is not lost.
        preferences.registerOnSharedPreferenceChangeListener(listener)
        scope.launch {
            DistanceToHazardsEnabledSender(
                scope,
                preferences,
                key,
                defaultValue
            ).send()
        }

        // Suspends until the channel closes, then unregisters the listener.
        scope.awaitClose(DistanceToHazardsEnabledUnregister(preferences, listener))

    }
}
