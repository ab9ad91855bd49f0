/*
 * Optional updates to a post's like and comment state, where null means leave unchanged.
 */
package com.dramebex.hole19.domain.social.usecases.feed

data class PostPropertiesChanges(
    val isLiked: Boolean? = null,
    val likesCount: Int? = null,
    val commentsCount: Int? = null
) {
    fun hasChanges(): Boolean {
        return isLiked != null || likesCount != null || commentsCount != null
    }
}
