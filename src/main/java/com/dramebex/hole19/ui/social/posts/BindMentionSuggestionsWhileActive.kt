/*
 * Binds mention suggestions only while the activity is at least in the given lifecycle state:
 * repeatOnLifecycle cancels collection below that state and restarts it on re-entry.
 */
package com.dramebex.hole19.ui.social.posts

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.dramebex.hole19.ui.social.posts.mentions.MentionsGridHelper

import kotlinx.coroutines.flow.Flow

internal suspend fun ComponentActivity.bindMentionSuggestionsWhileActive(
    state: Lifecycle.State,
    flow: Flow<List<Any?>>,
    helper: MentionsGridHelper
) = repeatOnLifecycle(state) {
    bindMentionSuggestions(flow, helper)
}
