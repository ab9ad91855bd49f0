/*
 * Holds a preview of a linked URL. Only content_id differs from its property name, and only image
 * may be null.
 */
package com.dramebex.hole19.data.network.models.response.social

import com.google.gson.annotations.SerializedName

class UrlPreview(
    val type: String,
    val url: String,
    val title: String,
    val image: String?, val description: String,
    @SerializedName("content_id") val contentId: String,
)
