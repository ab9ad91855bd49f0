/*
 * Feeds post detail states to the activity while the lifecycle is at least state; each return to
 * that state builds a new collector and resubscribes to source.
 */
package com.dramebex.hole19.ui.social.posts

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class PostDetailsUiStateBinder(
    private val activity: ComponentActivity,
    private val state: Lifecycle.State,
    private val source: Flow<PostDetailsUiState>,
    private val owner: PostDetailsActivity
) {
    suspend fun bind() {
        // Suspends until the lifecycle is destroyed.
        activity.repeatOnLifecycle(state) {
            PostDetailsUiStateCollector(source, owner).collect()
        }
    }
}
