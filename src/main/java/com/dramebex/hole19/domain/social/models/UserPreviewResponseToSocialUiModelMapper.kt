/*
 * Builds a SocialUserModel from a network user preview. It copies the profile fields, derives the
 * premium tier from the subscription plan, and marks whether the preview is the current user by
 * comparing public ids.
 */
package com.dramebex.hole19.domain.social.models

import com.dramebex.hole19.data.network.models.response.social.UserPreviewResponse
import com.dramebex.hole19.uilegacy.premium.PremiumTier

class UserPreviewResponseToSocialUiModelMapper() {
    /**
     * isCurrentUser uses ==, so the default null currentPublicId can only match a null publicId.
     */
    fun mapFrom(userPreviewResponse: UserPreviewResponse, currentPublicId: String? = null): SocialUserModel {
        // Empty strings are normalised: a country of "" becomes null, while a value such as "PT"
        // is kept unchanged.
        return SocialUserModel(
            id = userPreviewResponse.id,
            publicId = userPreviewResponse.publicId,
            name = userPreviewResponse.fullName,
            avatar = userPreviewResponse.avatarUrl,
            premiumTier = PremiumTier.mapFrom(planName = userPreviewResponse.premiumSubscription?.plan),
            isPrivate = userPreviewResponse.isPrivate,
            isCurrentUser = currentPublicId == userPreviewResponse.publicId,
            handicap = userPreviewResponse.handicap,
            country = userPreviewResponse.country.ifEmpty { null }
        )
    }
}
