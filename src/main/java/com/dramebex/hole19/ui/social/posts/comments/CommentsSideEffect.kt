/*
 * One-off effects for the comments screen: an error that may be null, a follow prompt by user
 * name, or a delete confirmation.
 */
package com.dramebex.hole19.ui.social.posts.comments

import com.dramebex.hole19.domain.exceptions.H19Exception

sealed interface CommentsSideEffect {
    class ShowError(val error: H19Exception?) : CommentsSideEffect
    class ShowFollowUserFromComment(val userName: String) : CommentsSideEffect
    class ShowDeleteCommentDialog(val comment: CommentUi) : CommentsSideEffect
}
