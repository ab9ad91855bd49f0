/*
 * Holds one page of friendship requests together with the pagination data that came with it.
 */
package com.dramebex.hole19.domain.social.models

import com.dramebex.hole19.data.network.models.response.social.Pagination

class FriendshipRequestsBundle(
    val pagination: Pagination,
    val friendshipRequests: List<FriendshipRequest>
)
