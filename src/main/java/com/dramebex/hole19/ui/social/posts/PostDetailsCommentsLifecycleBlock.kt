/*
 * Runs comment side-effect collection only while the activity's lifecycle is at least the given
 * state, with a PostDetailsCommentsFlowBlock as the repeated block.
 */
package com.dramebex.hole19.ui.social.posts

import com.dramebex.hole19.ui.social.posts.comments.CommentsSideEffect
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Forwards post-comments side effects to the [PostDetailsActivity] handler. */
internal class PostDetailsCommentsLifecycleBlock(
    private val activity: ComponentActivity,
    private val state: Lifecycle.State,
    private val source: Flow<CommentsSideEffect>,
    private val postDetailsActivity: PostDetailsActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(
        coroutineScope: CoroutineScope
    ) {
        // Each time the state is reached a new collection starts, and it is cancelled when the
        // lifecycle drops below that state; this call suspends until the lifecycle is destroyed.
        activity.repeatOnLifecycle(
            state,
            PostDetailsCommentsFlowBlock(source, postDetailsActivity)
        )
    }
}
