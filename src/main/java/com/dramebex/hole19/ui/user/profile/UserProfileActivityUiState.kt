/*
 * The states a user profile screen can take: loading, refreshing, empty with isMyself and
 * clearPosts flags, an error message, or loaded posts with a paging flag.
 */
package com.dramebex.hole19.ui.user.profile

import com.dramebex.hole19.ui.social.feed.common.PostUi
import hole19.core.utils.TextResource

sealed interface UserProfileActivityUiState {
    data object Loading : UserProfileActivityUiState
    data object Refreshing : UserProfileActivityUiState
    data class Empty(val isMyself: Boolean, val clearPosts: Boolean) : UserProfileActivityUiState
    data class Error(val message: TextResource) : UserProfileActivityUiState
    data class Success(val posts: List<PostUi>, val isPaging: Boolean) : UserProfileActivityUiState
}
