/*
 * Gson request body for posting a comment, holding a creation token, the text and its entities,
 * all non-null.
 */
package com.dramebex.hole19.data.network.models.requests.social

import com.google.gson.annotations.SerializedName
import com.dramebex.hole19.domain.social.models.PostTextEntities

class CreateCommentFormat(
        @SerializedName("creation_token") val creationToken: String,
        @SerializedName("text") val text: String,
        @SerializedName("entities") val entities: PostTextEntities
)
