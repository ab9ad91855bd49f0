/*
 * Defines the closed set of one-off events sent to the post creation screen; because the interface
 * is sealed, a `when` over them can be exhaustive without an else branch.
 */
package com.dramebex.hole19.ui.social.posts.create

import android.net.Uri
import androidx.annotation.StringRes

sealed interface CreatePostSideEffect {
    /**
     * Only a flag is carried, not a message, so the receiver picks the wording.
     */
    data class ShowError(val isNetworkIssue: Boolean): CreatePostSideEffect

    data object PostCreated: CreatePostSideEffect

    data class DisplayPostData(
        val text: String,
        val imagePath: String,
        val videoPath: String
    ): CreatePostSideEffect

    data class SetImage(val uri: Uri): CreatePostSideEffect

    data class SetVideo(val videoUri: Uri): CreatePostSideEffect

    data class ToggleLoading(val isLoading: Boolean): CreatePostSideEffect

    data object ShowVideoSizeTooLarge: CreatePostSideEffect

    data object ShowVideoDurationNotAllowed: CreatePostSideEffect

    /**
     * Carries a string resource id rather than text, so the receiver resolves it against its own
     * resources.
     */
    data class SetTextHint(@StringRes val hint: Int): CreatePostSideEffect
}
