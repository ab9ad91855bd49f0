/*
 * Converts a network comment response into the CommentUi shown in a post's comment list. The
 * author passes through the user preview mapper for the current user, then its relationship flags
 * are overwritten from the given profile.
 */
package com.dramebex.hole19.ui.social.posts.comments

import com.dramebex.hole19.data.network.models.response.social.CommentResponse
import com.dramebex.hole19.domain.social.models.UserPreviewResponseToSocialUiMapper
import com.dramebex.hole19.domain.user.models.UserProfile
import com.dramebex.hole19.ui.social.common.toSocialUi

class CommentResponseToViewModelMapper {

    private val userMapper = UserPreviewResponseToSocialUiMapper()

    fun mapFrom(
        userProfile: UserProfile,
        commentResponse: CommentResponse,
        postId: String,
        currentUserId: String,
        postOwnerPublicId: String
    ): CommentUi {
        // The !! on user, and on text and createdAt below, throws if the response omits them, so
        // callers must pass complete comments.
        val user = userMapper.mapFrom(commentResponse.user!!, currentUserId).toSocialUi()
        user.isFollowing = userProfile.isFollowing
        user.hasPendingFriendship = userProfile.hasPendingFriendship
        user.isFollower = userProfile.isFollower

        // canBeDeleted is true only when the current user owns the post, whoever wrote the
        // comment; a reader who is not the post owner gets false even on their own comment.
        return CommentUi(
            id = commentResponse.id,
            user = user,
            text = commentResponse.text!!,
            createdAt = commentResponse.createdAt!!.toLocalDateTime(),
            postId = postId,
            canBeDeleted = currentUserId == postOwnerPublicId,
            entities = commentResponse.entities,
        )
    }
}
