/*
 * Wraps one page of users who liked a post: pagingInfo reads the paging data straight from the
 * batch, and each read of users maps every user preview to a SocialUserUi through a mapper created
 * on first use.
 */
package com.dramebex.hole19.ui.social.posts.likes.events

import com.dramebex.hole19.data.network.models.response.social.Pagination
import com.dramebex.hole19.data.network.models.response.social.UserPreviewBatchResponse
import com.dramebex.hole19.domain.social.models.SocialUserPreviewResponseToViewModelMapper
import com.dramebex.hole19.ui.social.common.SocialUserUi
import com.dramebex.hole19.ui.social.common.toSocialUi

/**
 * A page of users who liked a post
 */
class PostLikesEvent(
    val currentUserPublicId: String?,
    val userPreviewBatch: UserPreviewBatchResponse
) {
    private val userMapper by lazy {
        SocialUserPreviewResponseToViewModelMapper()
    }

    val pagingInfo: Pagination get() = userPreviewBatch.paging

    /**
     * Mapping runs again on every read, and the !! means users may only be read when
     * currentUserPublicId is non-null, or it throws NullPointerException.
     */
    val users: List<SocialUserUi>
        get() = userPreviewBatch.users.map { data ->
            val user = userMapper.mapFrom(data, currentUserPublicId!!)
            user.toSocialUi()
        }
}
