/*
 * Comment list screen state: loading, empty, or a loaded list.
 */
package com.dramebex.hole19.ui.social.posts.comments

sealed interface CommentsUiState {
    fun isLoading() = this is Loading
    fun isSuccess() = this is Success

    data object Loading : CommentsUiState

    data object Empty : CommentsUiState

    class Success(val comments: List<CommentUi>) : CommentsUiState

    /**
     * Returns an empty list for Loading and Empty, so callers need no type check.
     */
    fun getCommentsList(): List<CommentUi> = (this as? Success)?.comments.orEmpty()
}
