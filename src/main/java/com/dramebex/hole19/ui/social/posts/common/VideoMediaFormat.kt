package com.dramebex.hole19.ui.social.posts.common

/**
 * Fixes the media type to VIDEO, so callers pass only a URL and checksum.
 */
class VideoMediaFormat(url: String, checksum: String) :
    MediaFormat(MediaType.VIDEO, url, checksum)
