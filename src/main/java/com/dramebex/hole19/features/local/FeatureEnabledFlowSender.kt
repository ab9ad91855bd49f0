package com.dramebex.hole19.features.local

import android.content.SharedPreferences

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope

// Reads the value off the main thread and emits it into the flow.
internal suspend fun ProducerScope<String>.sendFeatureEnabled(
    preferences: SharedPreferences,
    key: String,
    default: Any,
) {
    // The read runs on IO; send then suspends until the collector accepts the value.
    send(withContext(Dispatchers.IO) { preferences.featureEnabledLookup(key, default) })
}
