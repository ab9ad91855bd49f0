/*
 * Collects post detail states and gives each one to a new handler for owner.
 */
package com.dramebex.hole19.ui.social.posts

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class PostDetailsUiStateCollector(
    private val source: Flow<PostDetailsUiState>,
    private val owner: PostDetailsActivity
) {
    suspend fun collect() {
        // A newer state cancels an older block, but the non-suspending handler call still
        // finishes.
        source.collectLatest { state ->
            PostDetailsUiStateHandler(owner).invoke(state)
        }
    }
}
