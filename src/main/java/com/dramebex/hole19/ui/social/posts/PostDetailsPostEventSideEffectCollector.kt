/*
 * Adapts post-event side effects to a suspend callback that hands each one to
 * PostDetailsActivity.handlePostEventSideEffect.
 */
package com.dramebex.hole19.ui.social.posts

import com.dramebex.hole19.ui.social.common.ui.PostEventDelegateSideEffect

/**
 * Forwards post-event side effects to the [PostDetailsActivity] handler. */
internal class PostDetailsPostEventSideEffectCollector(
    private val activity: PostDetailsActivity
) : suspend (PostEventDelegateSideEffect) -> Unit {

    override suspend operator fun invoke(it: PostEventDelegateSideEffect) {
        // This call can be cancelled when collectLatest receives a newer value.
        activity.handlePostEventSideEffect(it)
    }
}
