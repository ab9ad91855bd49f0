/*
 * Holds a media item's type, URL and checksum, and counts it as valid only when both the URL and
 * the checksum are non-blank.
 */
package com.dramebex.hole19.ui.social.posts.common

open class MediaFormat(
    var type: MediaType,
    var url: String,
    var checksum: String,
) {
    val isValid: Boolean
        get() = url.isNotBlank() && checksum.isNotBlank()
}
