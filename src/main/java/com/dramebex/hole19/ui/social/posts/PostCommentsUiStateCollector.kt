/*
 * Collects comment states and passes each one to a new handler bound to owner.
 */
package com.dramebex.hole19.ui.social.posts

import com.dramebex.hole19.ui.social.posts.comments.CommentsUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class PostCommentsUiStateCollector(
    private val source: Flow<CommentsUiState>,
    private val owner: PostDetailsActivity
) {
    suspend fun collect() {
        // collectLatest cancels an unfinished block when a newer state arrives, but the handler
        // call never suspends, so it runs to completion.
        source.collectLatest { state ->
            PostCommentsUiStateHandler(owner).invoke(state)
        }
    }
}
