/*
 * Writes value under a fixed key, committing it synchronously instead of queuing a background
 * apply.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import androidx.core.content.edit

suspend fun SharedPreferences.setSuggestionsLastSessionStartDateEditAsync(
    value: Long
) = edit(commit = true) {
    putLong("suggestions_last_session_date", value)
}
