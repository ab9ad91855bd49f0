/*
 * Maps domain SocialUserModel and UserProfile objects to SocialUserUiModel. Handicaps are made
 * readable through GolfUtils on both paths. For profiles, the country code is also turned into its
 * display name.
 */
package com.dramebex.hole19.ui.social.common

import com.dramebex.hole19.domain.social.models.SocialUserModel
import com.dramebex.hole19.domain.user.models.UserProfile
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import hole19.core.extensions.displayCountry

/**
 * isFollower, hasRoundNotifications and isAlreadyAdded keep their false defaults. The domain
 * reason becomes friendSuggestionReason, and country is passed on unchanged.
 */
fun SocialUserModel.toSocialUiModel(): SocialUserUiModel {
    return SocialUserUiModel(
        id = id, publicId = publicId, name = name, avatar = avatar, premiumLevel = premiumTier.toPremiumLevel(),
        isPrivate = isPrivate, isCurrentUser = isCurrentUser,
        hasPendingFriendship = hasPendingFriendship, country = country,
        handicap = GolfUtils.toUserReadableHandicap(handicap),
        isFollowing = isFollowing,
        friendSuggestionReason = reason
    )
}

/**
 * isAlreadyAdded stays false and friendSuggestionReason stays null. A null countryCode gives a
 * null country.
 */
fun UserProfile.toSocialUiModel(): SocialUserUiModel {
    return SocialUserUiModel(
        id = userId,
        publicId = publicId,
        name = name,
        avatar = avatarUrl,
        premiumLevel = premiumTier.toPremiumLevel(),
        isPrivate = isPrivate,
        isCurrentUser = isMyself,
        handicap = GolfUtils.toUserReadableHandicap(handicap),
        hasRoundNotifications = hasRoundNotifications,
        isFollowing = isFollowing,
        isFollower = isFollower,
        hasPendingFriendship = hasPendingFriendship,
        country = countryCode?.let { countryCode ->
            // Country code is shown as the country's display name
            countryCode.displayCountry()
        }
    )
}

/**
 * Keeps list order, and an empty list maps to an empty list.
 */
fun List<SocialUserModel>.toListSocialUiModel(): List<SocialUserUiModel> {
    return this.map { it.toSocialUiModel() }
}
