/*
 * Feeds mention suggestion lists from a flow into the grid helper while the activity's lifecycle
 * is at least the given state.
 */
package com.dramebex.hole19.ui.social.posts.create

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.ui.social.posts.mentions.MentionsGridHelper
import com.dramebex.hole19.ui.social.posts.mentions.models.UserSuggestionUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CreatePostActivity.bindMentionSuggestions(
    activity: ComponentActivity,
    state: Lifecycle.State,
    source: Flow<List<UserSuggestionUi>>,
    helper: MentionsGridHelper
) {
    // Collection restarts each time the lifecycle reaches state and is cancelled when it falls
    // below; the call suspends until the lifecycle is destroyed.
    activity.repeatOnLifecycle(state) {
        source.collectLatest { users ->
            helper.updateSuggestions(users)
        }
    }
}
