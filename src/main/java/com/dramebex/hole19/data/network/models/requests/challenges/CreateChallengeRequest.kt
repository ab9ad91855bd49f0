/*
 * Holds the fields Gson serializes to create a challenge. Some property names differ from their
 * JSON keys: `token` is sent as `creation_token` and `goalSlug` as `goal`.
 */
package com.dramebex.hole19.data.network.models.requests.challenges

import com.google.gson.annotations.SerializedName

class CreateChallengeRequest(
    @SerializedName("creation_token")
    val token: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("start_date")
    val startDate: String,
    @SerializedName("end_date")
    val endDate: String,
    @SerializedName("goal")
    val goalSlug: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("image_slug")
    val imageSlug: String
)
