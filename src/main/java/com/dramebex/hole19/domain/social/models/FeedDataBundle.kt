/*
 * Groups a page of feed posts with its pagination metadata and the user account, exposing both
 * cursors directly.
 */
package com.dramebex.hole19.domain.social.models

import com.dramebex.hole19.domain.user.models.UserAccount

data class FeedDataBundle(
    val paginationMetadata: PaginationMetadata,
    val postList: List<Post>,
    val userAccount: UserAccount
) {
    /**
     * Both cursors are read from paginationMetadata once, when the bundle is built.
     */
    val requestCursor = paginationMetadata.requestCursor
    val nextCursor = paginationMetadata.nextCursor
}
