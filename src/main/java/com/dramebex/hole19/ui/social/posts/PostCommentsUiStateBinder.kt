/*
 * Feeds comment UI states from source to the activity only while the lifecycle is at least state,
 * and restarts collection each time it comes back to that state.
 */
package com.dramebex.hole19.ui.social.posts

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.ui.social.posts.comments.CommentsUiState
import kotlinx.coroutines.flow.Flow

class PostCommentsUiStateBinder(
    private val activity: ComponentActivity,
    private val state: Lifecycle.State,
    private val source: Flow<CommentsUiState>,
    private val owner: PostDetailsActivity
) {
    suspend fun bind() {
        // bind suspends here until the lifecycle is destroyed, and a new collector is built on
        // each restart.
        activity.repeatOnLifecycle(state) {
            PostCommentsUiStateCollector(source, owner).collect()
        }
    }
}
