/*
 * Carries per-round settings as a Gson payload under the rounds key, not settings; each entry
 * pairs a share_id with optional on-course coordinates and a private mode flag.
 */
package com.dramebex.hole19.data.network.websocket.model.request

import com.google.gson.annotations.SerializedName

data class SyncRoundSettingsParams(
    @SerializedName("rounds")
    val settings: List<Settings>
) {
    data class Settings(
        @SerializedName("share_id")
        val shareId: String,
        @SerializedName("on_course_latitude")
        val onCourseLatitude: Double?,
        @SerializedName("on_course_longitude")
        val onCourseLongitude: Double?,
        @SerializedName("private_mode")
        val privateMode: Boolean
    )
}
