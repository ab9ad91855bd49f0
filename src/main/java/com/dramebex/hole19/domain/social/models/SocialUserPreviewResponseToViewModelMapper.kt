/*
 * Builds a SocialUserModel from a social user preview. The base mapper fills the shared fields
 * first, then the friendship and following flags from the response are laid over them.
 */
package com.dramebex.hole19.domain.social.models

import com.dramebex.hole19.data.network.models.response.social.UserPreviewSocialResponse

class SocialUserPreviewResponseToViewModelMapper {

    private val baseMapper = UserPreviewResponseToSocialUiMapper()

    fun mapFrom(
        userPreviewSocialResponse: UserPreviewSocialResponse,
        currentUserId: String,
    ): SocialUserModel {
        // The copy replaces only these two flags and keeps everything the base mapper set.
        return baseMapper.mapFrom(
            userPreviewSocialResponse, currentUserId
        ).copy(
            hasPendingFriendship = userPreviewSocialResponse.hasPendingFriendship,
            isFollowing = userPreviewSocialResponse.isFollowing,
        )
    }
}
