/*
 * Maps a friendship-requests response into domain objects: each item becomes a FriendshipRequest,
 * and the list is bundled with the response's paging.
 */
package com.dramebex.hole19.domain.social.models

import java.time.LocalDateTime
import com.dramebex.hole19.data.network.models.response.social.FriendshipRequestsResponse

data class FriendshipRequest(
    val user: SocialUserModel,
    val createdAt: LocalDateTime,
)

/**
 * The current user's public ID is passed to the user mapping for each request.
 */
fun FriendshipRequestsResponse.FriendshipRequestItemResponse.toFriendshipRequest(currentUserPublicId: String) =
    FriendshipRequest(
        user = user.toSocialUserModel(currentUserId = currentUserPublicId),
        createdAt = createdAt.toLocalDateTime()
    )

/**
 * Keeps the response's item order; an empty data list gives an empty request list.
 */
fun FriendshipRequestsResponse.toFriendshipRequestsDomain(currentUserPublicId: String) =
    FriendshipRequestsBundle(
        pagination = paging,
        friendshipRequests = data.map { it.toFriendshipRequest(currentUserPublicId) }
    )
