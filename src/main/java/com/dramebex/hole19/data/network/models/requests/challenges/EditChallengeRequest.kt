/*
 * Holds the editable challenge fields for Gson. Unlike the create request, it has no token or
 * image slug, and `goalSlug` may be null.
 */
package com.dramebex.hole19.data.network.models.requests.challenges

import com.google.gson.annotations.SerializedName

class EditChallengeRequest(
    @SerializedName("title")
    val title: String,
    @SerializedName("start_date")
    val startDate: String,
    @SerializedName("end_date")
    val endDate: String,
    @SerializedName("goal")
    val goalSlug: String?,
    @SerializedName("description")
    val description: String
)
