/*
 * Maps each follow-user state to a comments side effect through the view model and passes it
 * downstream, dropping states that map to null.
 */
package com.dramebex.hole19.ui.social.posts

import com.dramebex.hole19.domain.social.FollowUserUiState
import com.dramebex.hole19.ui.social.posts.comments.CommentsSideEffect
import kotlinx.coroutines.flow.FlowCollector

class FollowUserStateCollector (
    private val collector: FlowCollector<CommentsSideEffect>,
    private val model: PostDetailsViewModel
) : FlowCollector<FollowUserUiState> {

    /**
     * If the view model returns null for a state, nothing is emitted, so downstream sees fewer
     * items than the source.
     */
    override suspend fun emit(value: FollowUserUiState) {
        model.followUserStateToCommentSideEffect(value)?.let {
            collector.emit(it)
        }
    }
}
