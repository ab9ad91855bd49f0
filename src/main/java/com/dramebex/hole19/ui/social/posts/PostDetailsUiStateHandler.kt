/*
 * Routes one post detail state to the activity's handlePostDetailsUiState.
 */
package com.dramebex.hole19.ui.social.posts

class PostDetailsUiStateHandler(
    private val owner: PostDetailsActivity
) {
    operator fun invoke(state: PostDetailsUiState) {
        owner.handlePostDetailsUiState(state)
    }
}
