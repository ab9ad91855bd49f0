/*
 * Fetches an integer preference as a Deferred result.
 */
package com.dramebex.hole19.analytics

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

fun CoroutineScope.numberOfShotTrackerUsagesGetAsync(preferences: SharedPreferences, key: String, defaultValue: Int) = async {
    // This runs on the scope's own dispatcher, since none is given.
    preferences.getInt(key, defaultValue)
}
