/*
 * Builds a SocialUserModel from a network user preview and marks whether it is the viewer's own
 * profile.
 */
package com.dramebex.hole19.domain.social.models

import com.dramebex.hole19.data.network.models.response.social.UserPreviewResponse
import com.dramebex.hole19.uilegacy.premium.PremiumTier

class UserPreviewResponseToSocialUiMapper {
    /**
     * Without currentPublicId, isCurrentUser is true only if the response's publicId is null too.
     */
    fun mapFrom(userPreviewResponse: UserPreviewResponse, currentPublicId: String? = null): SocialUserModel {
        return userPreviewResponse.run {
            // Arguments before isCurrentUser are positional, so they must follow the model's
            // constructor order; an empty country is stored as null.
            SocialUserModel(
                id,
                publicId,
                fullName,
                avatarUrl,
                isPrivate,
                handicap,
                PremiumTier.mapFrom(premiumSubscription?.plan),
                isCurrentUser = currentPublicId == userPreviewResponse.publicId,
                country = country.ifEmpty { null }
            )
        }
    }
}
