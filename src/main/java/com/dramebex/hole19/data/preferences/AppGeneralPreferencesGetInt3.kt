/*
 * Reads one integer preference under a key set at construction and returns the given default when
 * that key is absent.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope

class AppGeneralPreferencesGetInt3(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Int
) {
    suspend operator fun invoke(scope: CoroutineScope): Int = preferences.getInt(key, defaultValue)
}
