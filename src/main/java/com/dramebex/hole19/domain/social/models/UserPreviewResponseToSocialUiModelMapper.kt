/*
 * Builds a SocialUserModel from a network user preview. It copies the profile fields, derives the
 * premium level from the subscription plan, and marks whether the preview is the current user by
 * comparing public ids.
 */
package com.dramebex.hole19.domain.social.models

import com.dramebex.hole19.data.network.models.response.social.UserPreviewResponse
import com.dramebex.hole19.domain.premium.models.PremiumSubscriptionPlan
import com.dramebex.hole19.uilegacy.premium.PremiumLevel

class UserPreviewResponseToSocialUiModelMapper() {
    /**
     * isCurrentUser uses ==, so the default null currentPublicId can only match a null publicId.
     */
    fun mapFrom(userPreviewResponse: UserPreviewResponse, currentPublicId: String? = null): SocialUserModel {
        // Empty strings are normalised: a country of "" becomes null, while a value such as "PT"
        // is kept unchanged.
        return SocialUserModel(
            userId = userPreviewResponse.id,
            publicId = userPreviewResponse.publicId,
            fullName = userPreviewResponse.fullName,
            avatarUrl = userPreviewResponse.avatarUrl,
            premiumLevel = PremiumLevel.mapFrom(PremiumSubscriptionPlan.fromType(
                userPreviewResponse.premiumSubscription?.plan)),
            isPrivate = userPreviewResponse.isPrivate,
            isCurrentUser = currentPublicId == userPreviewResponse.publicId,
            handicap = userPreviewResponse.handicap,
            country = userPreviewResponse.country.ifEmpty { null }
        )
    }
}
