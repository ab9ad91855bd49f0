/*
 * Holds a post together with a user name and a nullable avatar URL.
 */
package com.dramebex.hole19.ui.social.posts.models

import com.dramebex.hole19.ui.social.feed.common.PostUi

class PostDetailsInfoUi(val post: PostUi, val userName: String, val userAvatarUrl: String?)
