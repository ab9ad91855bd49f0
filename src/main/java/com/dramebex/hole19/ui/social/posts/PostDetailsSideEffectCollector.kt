/*
 * Collects side effects and hands each one to a new handler built for owner.
 */
package com.dramebex.hole19.ui.social.posts

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class PostDetailsSideEffectCollector(
    private val source: Flow<PostDetailsSideEffect>,
    private val owner: PostDetailsActivity
) {
    suspend fun collect() {
        // Each handler only wraps owner, so building one per effect adds no shared state.
        source.collectLatest { effect ->
            PostDetailsSideEffectHandler(owner).invoke(effect)
        }
    }
}
