/*
 * Holds a link preview's fields and derives the host of its URL.
 */
package com.dramebex.hole19.domain.social.models

import java.net.URI

data class UrlPreview(
    val type: String,
    val url: String,
    val title: String,
    val image: String?,
    val description: String,
    val contentId: String
) {

    /**
     * Trims leading and trailing characters up to space, then parses; empty when the URI has no
     * host.
     */
    val baseUrl: String
        get() = URI.create(url.trim { it <= ' ' }).host ?: ""
}
