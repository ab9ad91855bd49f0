/*
 * Events the comment list sends upward: a tap on a comment, on a user by public id, or on reply,
 * which carries a mention suggestion.
 */
package com.dramebex.hole19.ui.social.posts.comments

import com.dramebex.hole19.ui.social.posts.mentions.models.UserSuggestionUi

sealed interface CommentsAdapterActions {
    class OnCommentClick(val comment: CommentUi) : CommentsAdapterActions
    class OnUserClick(val userPublicId: String) : CommentsAdapterActions
    class OnReplyClick(val user: UserSuggestionUi) : CommentsAdapterActions
}
