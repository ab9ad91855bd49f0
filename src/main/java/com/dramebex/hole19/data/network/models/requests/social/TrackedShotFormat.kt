/*
 * Gson JSON object for a tracked shot attached to a post. trackedAt is sent as an already
 * formatted string rather than a typed timestamp.
 */
package com.dramebex.hole19.data.network.models.requests.social

import com.google.gson.annotations.SerializedName

class TrackedShotFormat(
    @SerializedName("distance") val distance: Float,
    @SerializedName("club_id") val clubId: Int,
    @SerializedName("course_id") val courseId: String,
    @SerializedName("hole_sequence") val holeSequence: Int,
    @SerializedName("hole_par") val holePar: Int,
    @SerializedName("tracked_at") val trackedAt: String
)
