/*
 * One page of posts, with the cursor that fetched it and the next cursor.
 */
package com.dramebex.hole19.domain.social.models

data class PostsBundle(
    val requestCursor: Long? = null,
    val nextCursor: Long? = null,
    val posts: List<Post>
)
