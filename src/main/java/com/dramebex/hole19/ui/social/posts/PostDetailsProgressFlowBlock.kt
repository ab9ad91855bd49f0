/*
 * Collects the loading flag and passes each value through PostDetailsProgressSideEffectCollector,
 * which shows the progress loader on true and hides it with GONE on false.
 */
package com.dramebex.hole19.ui.social.posts

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects loading progress and applies to the [PostDetailsActivity] view binding. */
internal class PostDetailsProgressFlowBlock(
    private val source: Flow<Boolean>,
    private val activity: PostDetailsActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        source.collectLatest(PostDetailsProgressSideEffectCollector(activity))
    }
}
