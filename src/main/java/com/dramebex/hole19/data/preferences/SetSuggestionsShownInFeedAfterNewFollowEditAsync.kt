/*
 * Stores a boolean flag under a fixed key; commit = true writes it to storage before returning.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import androidx.core.content.edit

suspend fun SharedPreferences.setSuggestionsShownInFeedAfterNewFollowEditAsync(
    value: Boolean
) = edit(commit = true) {
    putBoolean("suggestions_shown_in_feed_after_new_follow", value)
}
