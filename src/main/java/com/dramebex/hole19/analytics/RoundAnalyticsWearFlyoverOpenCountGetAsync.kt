/*
 * Reads an integer preference inside a coroutine started with async in the receiver scope.
 */
package com.dramebex.hole19.analytics

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

fun CoroutineScope.flyoverOpenCountGetAsync(preferences: SharedPreferences, key: String, defaultValue: Int) = async {
    preferences.getInt(key, defaultValue)
}
