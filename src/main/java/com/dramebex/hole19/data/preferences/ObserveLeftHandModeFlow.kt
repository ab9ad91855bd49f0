package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences

import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Producer body for the persisted left-hand boolean.
 *
 * Registers a [SharedPreferences.OnSharedPreferenceChangeListener], emits the current value once
 * (read on IO), and unregisters the listener when the channel closes.
 */
class ObserveLeftHandModeFlow(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Boolean,
) {
    suspend operator fun invoke(scope: ProducerScope<Boolean>) {
        val listener = LeftHandPreferenceListener(
            key = key,
            scope = scope,
            preferences = preferences,
            defaultValue = defaultValue,
        )
        // Registered before the initial read starts, so a change landing in between still reaches
        // the channel.
        preferences.registerOnSharedPreferenceChangeListener(listener)
        // Launched so the IO read does not hold back reaching awaitClose.
        scope.launch {
            SendLeftHandModeToChannel(
                channel = scope,
                preferences = preferences,
                key = key,
                defaultValue = defaultValue,
            ).sendValue()
        }
        // Suspends until close; the lambda keeps listener reachable, since SharedPreferences holds
        // listeners weakly.
        scope.awaitClose(
            UnregisterLeftHandModeListener(
                preferences = preferences,
                listener = listener,
            ),
        )
    }
}
