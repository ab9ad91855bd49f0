/*
 * Fetches a boolean preference as a Deferred in the receiver scope.
 */
package com.dramebex.hole19.analytics

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

fun CoroutineScope.flyoverMapMovedGetAsync(preferences: SharedPreferences, key: String, defaultValue: Boolean) = async {
    // A missing key yields defaultValue.
    preferences.getBoolean(key, defaultValue)
}
