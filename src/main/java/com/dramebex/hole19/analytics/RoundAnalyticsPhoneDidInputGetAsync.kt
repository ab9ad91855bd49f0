/*
 * Reads one preferences key as a Boolean each time the object is invoked.
 */
package com.dramebex.hole19.analytics

import android.content.SharedPreferences

class RoundAnalyticsPhoneDidInputGetAsync(
        private val preferences: SharedPreferences,
        private val key: String,
        private val defaultValue: Boolean
) {
        /**
         * Returns defaultValue when the key has never been stored.
         */
        operator fun invoke(): Boolean = preferences.getBoolean(key, defaultValue)
}
