/*
 * Adapts comment side effects to a suspend callback that hands each one to
 * PostDetailsActivity.handlePostCommentsSideEffects.
 */
package com.dramebex.hole19.ui.social.posts

import com.dramebex.hole19.ui.social.posts.comments.CommentsSideEffect

/**
 * Forwards post-comments side effects to the [PostDetailsActivity] handler. */
internal class PostDetailsCommentsSideEffectCollector(
    private val activity: PostDetailsActivity
) : suspend (CommentsSideEffect) -> Unit {

    override suspend operator fun invoke(it: CommentsSideEffect) {
        // This call can be cancelled when collectLatest receives a newer value.
        activity.handlePostCommentsSideEffects(it)
    }
}
