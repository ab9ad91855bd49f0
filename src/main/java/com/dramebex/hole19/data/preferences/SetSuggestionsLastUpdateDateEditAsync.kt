/*
 * Saves value as a long under a fixed key through a blocking commit.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import androidx.core.content.edit

suspend fun SharedPreferences.setSuggestionsLastUpdateDateEditAsync(
    value: Long
) = edit(commit = true) {
    putLong("suggestions_last_update", value)
}
