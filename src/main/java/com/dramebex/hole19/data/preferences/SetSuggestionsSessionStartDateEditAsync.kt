/*
 * Uses the same commit-based write, storing value under its own fixed session-start key.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import androidx.core.content.edit

suspend fun SharedPreferences.setSuggestionsSessionStartDateEditAsync(
    value: Long
) = edit(commit = true) {
    putLong("suggestions_session_start", value)
}
