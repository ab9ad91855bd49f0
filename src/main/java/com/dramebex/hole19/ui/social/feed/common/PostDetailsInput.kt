/*
 * Carries the post id and author name that the contract passes to the details screen's start
 * intent.
 */
package com.dramebex.hole19.ui.social.feed.common

data class PostDetailsInput(
    val postId: String,
    val authorName: String,
)
