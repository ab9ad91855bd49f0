/*
 * Reads one string preference under a key set at construction, falling back to the default when
 * the key is absent.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope

class AppGeneralPreferencesGetAppRatePromptState(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: String
) {
    /**
     * The default is a non-null String, so a missing key cannot make this cast fail.
     */
    suspend operator fun invoke(scope: CoroutineScope): String = preferences.getString(key, defaultValue) as String
}
