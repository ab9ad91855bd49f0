/*
 * Fixes the media type to IMAGE, so callers pass only a URL and checksum.
 */
package com.dramebex.hole19.ui.social.posts.common

class ImageMediaFormat(url: String, checksum: String) :
    MediaFormat(MediaType.IMAGE, url, checksum)
