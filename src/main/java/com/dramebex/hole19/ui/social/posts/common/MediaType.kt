package com.dramebex.hole19.ui.social.posts.common

/**
 * The kind of media attached to a post, with the name the server knows it by.
 */
enum class MediaType(val serverName: String) {
    IMAGE("image"),
    VIDEO("video"),
}
