/*
 * Reads one preferences key as a Long count each time the object is invoked.
 */
package com.dramebex.hole19.analytics

import android.content.SharedPreferences

class RoundAnalyticsPhoneNumberOfNotesCreatedGetAsync(
        private val preferences: SharedPreferences,
        private val key: String,
        private val defaultValue: Long
) {
        /**
         * Each call queries preferences again and returns defaultValue if the key is unset.
         */
        operator fun invoke(): Long = preferences.getLong(key, defaultValue)
}
