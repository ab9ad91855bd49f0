/*
 * Holds a post draft as mutable fields: its text, an optional image bitmap, an optional video URI,
 * an optional link preview and the user mention list.
 */
package com.dramebex.hole19.ui.social.posts.create

import android.graphics.Bitmap
import android.net.Uri
import com.dramebex.hole19.data.network.models.requests.social.UserMentionFormat
import com.dramebex.hole19.data.network.models.response.social.UrlPreview

data class CreatePostData constructor (
    var text: String,
    var image: Bitmap?,
    var video: Uri?,
    var urlPreview: UrlPreview?,
    var userMentions: List<UserMentionFormat>
)
