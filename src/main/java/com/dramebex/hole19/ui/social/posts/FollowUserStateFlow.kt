/*
 * Turns a stream of follow-user states into a stream of comment side effects, working like a
 * filter-and-map.
 */
package com.dramebex.hole19.ui.social.posts

import com.dramebex.hole19.domain.social.FollowUserUiState
import com.dramebex.hole19.ui.social.posts.comments.CommentsSideEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FollowUserStateFlow (
    private val source: Flow<FollowUserUiState>,
    private val model: PostDetailsViewModel
) : Flow<CommentsSideEffect> {

    /**
     * The flow is cold: each collect starts a new collection of the source, wrapping the
     * downstream collector in the mapping collector.
     */
    override suspend fun collect(collector: FlowCollector<CommentsSideEffect>) {
        source.collect(FollowUserStateCollector(collector, model))
    }
}
