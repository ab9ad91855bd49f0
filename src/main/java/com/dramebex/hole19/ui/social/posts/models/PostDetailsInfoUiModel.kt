/*
 * Bundles a post's UI model with its author's name and optional avatar URL.
 */
package com.dramebex.hole19.ui.social.posts.models

import com.dramebex.hole19.ui.social.feed.common.PostUi

class PostDetailsInfoUiModel(
    val post: PostUi,
    val userName: String,
    val userAvatarUrl: String?,
)
