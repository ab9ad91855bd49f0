/*
 * Feeds side effects from source to the activity only while the lifecycle is at least state,
 * cancelling collection when it drops below and restarting it on return.
 */
package com.dramebex.hole19.ui.social.posts

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class PostDetailsSideEffectBinder(
    private val activity: ComponentActivity,
    private val state: Lifecycle.State,
    private val source: Flow<PostDetailsSideEffect>,
    private val owner: PostDetailsActivity
) {
    suspend fun bind() {
        // bind returns only once the lifecycle is destroyed.
        activity.repeatOnLifecycle(state) {
            PostDetailsSideEffectCollector(source, owner).collect()
        }
    }
}
