/*
 * Carries the content of a round post: message text, an optional photo or video, user mentions and
 * a URL preview. Only message, photo and video can be reassigned after construction.
 */
package com.dramebex.hole19.ui.rounds.summary.sharing

import android.graphics.Bitmap
import android.net.Uri
import com.dramebex.hole19.data.network.models.requests.social.UserMentionFormat
import com.dramebex.hole19.data.network.models.response.social.UrlPreview

data class RoundPostBundle(
    var message: String = "",
    var photo: Photo? = null,
    var video: Uri? = null,
    val userMentions: List<UserMentionFormat> = listOf(),
    val urlPreview: UrlPreview? = null
) {
    class Photo(
        val bitmap: Bitmap?,
        val isScoreImage: Boolean = false
    )
}
