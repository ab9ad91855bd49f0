/*
 * Parcelable snapshot of one post's like and comment state, keyed by postId, so it can travel in a
 * Bundle or Intent.
 */
package com.dramebex.hole19.ui.social.feed.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostUiPropertiesResult(val postId: String, val likesCount: Int, val isLiked: Boolean, val commentsCount: Int): Parcelable
