/*
 * Maps domain social models and user profiles into SocialUserUi. Raw handicaps pass through
 * GolfUtils.toUserReadableHandicap, so the UI holds the converted value.
 */
package com.dramebex.hole19.ui.social.common

import com.dramebex.hole19.domain.social.models.SocialUserModel
import com.dramebex.hole19.domain.user.models.UserProfile
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import hole19.core.extensions.displayCountry

/**
 * Leaves isFollower, hasRoundNotifications and isAlreadyAdded at their false defaults and passes
 * country through unchanged; the model's reason becomes friendSuggestionReason.
 */
fun SocialUserModel.toSocialUi(): SocialUserUi {
    return SocialUserUi(
            id = id,
            publicId = publicId,
            name = name,
            avatar = avatar,
            premiumTier = premiumTier,
            isPrivate = isPrivate,
            isCurrentUser = isCurrentUser,
            country = country,
            hasPendingFriendship = hasPendingFriendship,
            handicap = GolfUtils.toUserReadableHandicap(handicap),
            isFollowing = isFollowing,
            friendSuggestionReason = reason,
    )
}

/**
 * Sets the follower and notification flags that the model mapping leaves out, but not
 * friendSuggestionReason. The country comes from displayCountry on countryCode, and a null code
 * gives a null country.
 */
fun UserProfile.toSocialUi() = SocialUserUi(
        id = userId,
        publicId = publicId,
        name = name,
        avatar = avatarUrl,
        premiumTier = premiumTier,
        isPrivate = isPrivate,
        isCurrentUser = isMyself,
        handicap = GolfUtils.toUserReadableHandicap(handicap),
        hasRoundNotifications = hasRoundNotifications,
        isFollowing = isFollowing,
        isFollower = isFollower,
        hasPendingFriendship = hasPendingFriendship,
        country = countryCode?.displayCountry()
)

/**
 * Keeps list order and size, converting each element with the model mapping above.
 */
fun List<SocialUserModel>.toListSocialUi(): List<SocialUserUi> {
    return map { it.toSocialUi() }
}
