/*
 * Holds an optional message and media type plus required image and video path strings.
 */
package com.dramebex.hole19.domain.social.models

data class SharePostData(
    val message: String?,
    val mediaType: String?,
    val imagePath: String,
    val videoPath: String
)
