/*
 * Converts a network leaderboard response into domain models in three nested steps. The page
 * mapper maps each item, and each item maps its user. The caller's public id is passed down so
 * every user can be flagged isMyself. The response's pagination.nextUrl becomes the page cursor.
 */
package com.dramebex.hole19.domain.challenges.models

import com.dramebex.hole19.data.network.models.response.challenges.ChallengeLeaderboardResponse
import com.dramebex.hole19.data.network.models.response.social.UserPreviewResponse
import com.dramebex.hole19.uilegacy.premium.PremiumTier

fun ChallengeLeaderboardResponse.toDomainModel(
    currentUserPublicId: String
): ChallengeLeaderboard {
    // Response order is kept; an empty items list yields an empty page.
    return ChallengeLeaderboard(
        items = items.map { item ->
            item.toDomainModel(
                currentUserPublicId = currentUserPublicId,
            )
        },
        nextCursor = pagination.nextUrl
    )
}

fun ChallengeLeaderboardResponse.LeaderboardItemResponse.toDomainModel(
    currentUserPublicId: String
): ChallengeLeaderboardItem {
    // The server's position is used unchanged as the rank.
    return ChallengeLeaderboardItem(
        user = user.toChallengeLeaderboardUserDomainModel(
            currentUserPublicId = currentUserPublicId
        ),
        rank = position,
        score = score
    )
}

fun UserPreviewResponse.toChallengeLeaderboardUserDomainModel(
    currentUserPublicId: String
): ChallengeLeaderboardItemUser {
    // With no premiumSubscription, mapFrom is given a null plan; isMyself is an exact,
    // case-sensitive publicId match.
    return ChallengeLeaderboardItemUser(
        publicId = publicId,
        name = fullName,
        avatar = avatarUrl,
        premiumTier = PremiumTier.mapFrom(premiumSubscription?.plan),
        handicap = handicap,
        country = country,
        isMyself = currentUserPublicId == publicId
    )
}
