/*
 * Forwards one comment state to the activity's handlePostCommentsUiState and keeps no state of its
 * own.
 */
package com.dramebex.hole19.ui.social.posts

import com.dramebex.hole19.ui.social.posts.comments.CommentsUiState

class PostCommentsUiStateHandler(
    private val owner: PostDetailsActivity
) {
    operator fun invoke(state: CommentsUiState) {
        owner.handlePostCommentsUiState(state)
    }
}
