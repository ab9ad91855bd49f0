/*
 * Applies the loading flag only while the activity's lifecycle is at least the given state, using
 * a PostDetailsProgressFlowBlock as the repeated block.
 */
package com.dramebex.hole19.ui.social.posts

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Applies loading progress to the [PostDetailsActivity] view binding. */
internal class PostDetailsProgressLifecycleBlock(
    private val activity: ComponentActivity,
    private val state: Lifecycle.State,
    private val source: Flow<Boolean>,
    private val postDetailsActivity: PostDetailsActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(
        coroutineScope: CoroutineScope
    ) {
        // A new collection starts whenever the state is reached and is cancelled when the
        // lifecycle drops below it; this call suspends until the lifecycle is destroyed.
        activity.repeatOnLifecycle(
            state,
            PostDetailsProgressFlowBlock(source, postDetailsActivity)
        )
    }
}
