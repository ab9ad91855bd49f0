/*
 * Request body fragment carrying the user mentions found in a post's text.
 */
package com.dramebex.hole19.domain.social.models

import com.google.gson.annotations.SerializedName
import com.dramebex.hole19.data.network.models.requests.social.UserMentionFormat

class PostTextEntities(userMentionFormats: List<UserMentionFormat>) {
    /**
     * An empty mention list is kept as null, so a default Gson leaves out the user_mentions key.
     */
    @SerializedName("user_mentions")
    val userMentions: List<UserMentionFormat>? =
        userMentionFormats.ifEmpty { null }
}
