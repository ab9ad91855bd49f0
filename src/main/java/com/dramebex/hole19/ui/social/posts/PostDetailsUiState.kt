/*
 * Models the post details screen as loading, success or error, with a flag for each state and the
 * post exposed only on success.
 */
package com.dramebex.hole19.ui.social.posts

import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.ui.social.feed.common.PostUi
import com.dramebex.hole19.ui.social.posts.models.PostDetailsInfoUi

sealed interface PostDetailsUiState {
    val isLoading: Boolean
        get() = this is Loading
    val isSuccess: Boolean
        get() = this is Success
    val isError: Boolean
        get() = this is Error

    /**
     * Null while loading or on error.
     */
    val post: PostUi?
        get() = (this as? Success)?.postDetailsInfoUi?.post

    data object Loading : PostDetailsUiState

    class Success(val postDetailsInfoUi: PostDetailsInfoUi) : PostDetailsUiState

    class Error(val exception: H19Exception) : PostDetailsUiState
}
