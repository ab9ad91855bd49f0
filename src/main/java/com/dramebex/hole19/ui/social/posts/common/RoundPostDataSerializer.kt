/*
 * Builds the JSON body for a round post from RoundPostData. It writes the token, the post type and
 * the round id, and adds text with mention entities only when there is text. Media is produced by
 * the context's registered MediaFormat serializer. When both an image and a video path are set,
 * only the image's media is kept. skip_media_update is written every time.
 */
package com.dramebex.hole19.ui.social.posts.common

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class RoundPostDataSerializer : JsonSerializer<RoundPostData> {

    override fun serialize(
        postData: RoundPostData,
        type: Type?,
        context: JsonSerializationContext?,
    ): JsonElement = JsonObject().apply {
        addProperty("creation_token", postData.token)

        addProperty(
            "type",
            when {
                postData.isCheckIn -> "checkin"
                postData.roundGameMode?.isTeamBased() == true -> "team_round"
                else -> "round"
            },
        )

        addProperty("round_id", postData.roundId)

        // Mentions are written only inside this branch, so mentions with blank text are dropped.
        if (postData.text.isNotBlank()) {
            addProperty("text", postData.text)
            if (postData.mentions.isNotEmpty()) {
                val mentionJSONArray = JsonArray()
                postData.mentions.forEach {
                    val mentionObject = JsonObject().apply {
                        addProperty("from", it.from)
                        addProperty("to", it.to)
                        // The public id is preferred, and user_id is sent only when the public id
                        // is blank.
                        if (it.userPublicId.isNotBlank()) {
                            addProperty("user_public_id", it.userPublicId)
                        } else {
                            addProperty("user_id", it.userId)
                        }
                    }
                    mentionJSONArray.add(mentionObject)
                }
                val entitiesObject = JsonObject().apply {
                    add("mentions", mentionJSONArray)
                }
                add("entities", entitiesObject)
            }
        }

        // The video path is tested with isNotEmpty, so a whitespace-only path still enters this
        // branch.
        if (postData.postVideoPath.isNotEmpty()) {
            // When the context is null or serialization yields null, no media key is written here.
            context?.serialize(
                postData.videoMediaFormat(),
                MediaFormat::class.java,
            )?.let { add("media", it) }
        }

        // An image replaces any video media set above
        if (postData.postImagePath.isNotBlank()) {
            // Adding media again overwrites the video entry under the same key.
            context?.serialize(
                postData.imageMediaFormat(),
                MediaFormat::class.java,
            )?.let { add("media", it) }
            // score_image is written only when an image path is present.
            addProperty("score_image", postData.isScoreImage)
        }

        addProperty("skip_media_update", postData.skipMediaUpdate)
    }
}
