/*
 * Gson request body for creating a social post. Constructor arguments fill read-only fields, while
 * media and trackedShot start null and are assigned after construction, media through addMedia.
 * Companion constants name JSON keys, and some of them are reused by the field annotations.
 */
package com.dramebex.hole19.data.network.models.requests.social

import com.google.gson.annotations.SerializedName
import com.dramebex.hole19.data.network.models.response.social.UrlPreview
import com.dramebex.hole19.domain.social.models.PostTextEntities

class CreatePostFormat(
    type: String?,
    creationToken: String,
    text: String,
    urlPreview: UrlPreview?,
    textEntities: PostTextEntities?
) {
    /**
     * Field annotations in this class use only the token, type, text, media and entities keys; the
     * other constants are not referenced here.
     */
    companion object {

        const val KEY_TOKEN = "creation_token"
        const val KEY_TYPE = "type"
        const val KEY_TEXT = "text"
        const val KEY_MEDIA = "media"
        const val KEY_SKIP_MEDIA_UPDATE = "skip_media_update"
        const val KEY_ROUND_ID = "round_id"
        const val KEY_ROUND = "round"
        const val KEY_TEAM_ROUND = "team_round"
        const val KEY_CHECK_IN = "checkin"
        const val KEY_MENTIONS = "mentions"
        const val KEY_MENTION_FROM = "from"
        const val KEY_MENTION_TO = "to"
        const val KEY_MENTION_USER_ID = "user_id"
        const val KEY_MENTION_USER_PUBLIC_ID = "user_public_id"
        const val KEY_ENTITIES = "entities"

        const val SCORE_IMAGE = "score_image"
    }

    @SerializedName(KEY_TYPE)
    val type: String? = type
    @SerializedName(KEY_TOKEN)
    val creationToken: String = creationToken
    @SerializedName(KEY_TEXT)
    val text: String = text
    @SerializedName("tracked_shot")
    var trackedShot: TrackedShotFormat? = null
    @SerializedName("url_preview")
    val urlPreview: UrlPreview? = urlPreview
    @SerializedName(KEY_MEDIA)
    var media: MediaFormat? = null
    @SerializedName(KEY_ENTITIES)
    val textEntities: PostTextEntities? = textEntities

    /**
     * Each call replaces any earlier media, so a post holds at most one media item. The md5
     * argument is serialized under the md5 key.
     */
    fun addMedia(type: String, url: String, md5: String) {
        media = MediaFormat(type, url, md5)
    }
}
