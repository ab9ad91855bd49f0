/*
 * Immutable likes-list UI state; by default it has no users and is not loading.
 */
package com.dramebex.hole19.ui.social.posts.likes

import com.dramebex.hole19.ui.social.common.SocialUserUi

data class LikesListState(
    val users: List<SocialUserUi> = emptyList(),
    val isLoading: Boolean = false
)
