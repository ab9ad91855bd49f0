/*
 * Turns a network user preview into the UserUiModel used by social list items. Identity, name and
 * avatar are copied as they are, and the premium level is derived from the subscription plan.
 */
package com.dramebex.hole19.domain.social.models

import com.dramebex.hole19.data.network.models.response.social.UserPreviewResponse
import com.dramebex.hole19.domain.premium.models.PremiumSubscriptionPlan
import com.dramebex.hole19.ui.social.common.UserUiModel
import com.dramebex.hole19.uilegacy.premium.PremiumLevel

class UserPreviewResponseToItemUiModelMapper() {
    fun mapFrom(userPreviewResponse: UserPreviewResponse): UserUiModel {
        // A missing premiumSubscription hands a null plan to PremiumSubscriptionPlan.fromType, and
        // PremiumLevel.mapFrom then converts whatever that returns.
        return UserUiModel(
            id = userPreviewResponse.id,
            publicId = userPreviewResponse.publicId,
            name = userPreviewResponse.fullName,
            avatar = userPreviewResponse.avatarUrl,
            premiumLevel = PremiumLevel.mapFrom(PremiumSubscriptionPlan.fromType(
                userPreviewResponse.premiumSubscription?.plan)))
    }
}
