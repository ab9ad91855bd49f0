/*
 * Reads one boolean preference as a Deferred started in the caller's coroutine scope.
 */
package com.dramebex.hole19.analytics

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

fun CoroutineScope.didInputGetAsync(preferences: SharedPreferences, key: String, defaultValue: Boolean) = async {
    preferences.getBoolean(key, defaultValue)
}
