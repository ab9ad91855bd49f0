/*
 * Reads one preferences key as a Long count each time the object is invoked.
 */
package com.dramebex.hole19.analytics

import android.content.SharedPreferences

class RoundAnalyticsPhoneNumberOfNotesOpenedGetAsync(
        private val preferences: SharedPreferences,
        private val key: String,
        private val defaultValue: Long
) {
        /**
         * No value is cached between calls, and defaultValue covers a missing key.
         */
        operator fun invoke(): Long = preferences.getLong(key, defaultValue)
}
