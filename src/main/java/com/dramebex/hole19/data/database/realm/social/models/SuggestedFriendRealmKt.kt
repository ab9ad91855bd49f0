/*
 * Maps a stored suggested friend to the shared social user model, and builds the stored form from
 * a network suggestion response by copying fields one to one.
 */
@file:JvmName("SuggestedFriendRealmKt")

package com.dramebex.hole19.data.database.realm.social.models

import com.dramebex.hole19.data.network.models.response.social.FriendSuggestionResponse
import com.dramebex.hole19.domain.social.models.SocialUserModel
import com.dramebex.hole19.uilegacy.premium.PremiumTier

fun SuggestedFriendRealm.toSocialUserModel(): SocialUserModel {
    // The stored form holds no numeric id, so the model gets -1L. The stored plan string is turned
    // into a tier by PremiumTier.mapFrom.
    return SocialUserModel(
        id = -1L,
        publicId = publicId,
        name = name,
        avatar = avatar,
        isPrivate = isPrivate,
        handicap = handicap,
        premiumTier = PremiumTier.mapFrom(premiumSubscription),
        hasPendingFriendship = hasPendingFriendship,
        isFollowing = isFollowing,
        reason = reason,
        country = country
    )
}

fun FriendSuggestionResponse.toSuggestedFriendRealm(): SuggestedFriendRealm {
    return SuggestedFriendRealm().apply {
        publicId = suggestedFriend.publicId
        name = suggestedFriend.fullName
        avatar = suggestedFriend.avatarUrl
        isPrivate = suggestedFriend.isPrivate
        handicap = suggestedFriend.handicap
        country = suggestedFriend.country
        hasPendingFriendship = suggestedFriend.hasPendingFriendship
        isFollowing = suggestedFriend.isFollowing
        // The qualified receiver is needed because, inside apply, a bare reason would resolve to
        // the Realm object's own field.
        reason = this@toSuggestedFriendRealm.reason
        // Only the plan name is kept, and a missing subscription stores null.
        premiumSubscription = suggestedFriend.premiumSubscription?.plan
    }
}
