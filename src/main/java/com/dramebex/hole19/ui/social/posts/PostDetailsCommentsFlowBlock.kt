/*
 * Collects comment side effects for the post details screen, passing each value through
 * PostDetailsCommentsSideEffectCollector to the activity's handler.
 */
package com.dramebex.hole19.ui.social.posts

import com.dramebex.hole19.ui.social.posts.comments.CommentsSideEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects post-comments side effects and forwards them to the [PostDetailsActivity] handler. */
internal class PostDetailsCommentsFlowBlock(
    private val source: Flow<CommentsSideEffect>,
    private val activity: PostDetailsActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // collectLatest cancels a handler call still running when a newer side effect arrives.
        source.collectLatest(PostDetailsCommentsSideEffectCollector(activity))
    }
}
