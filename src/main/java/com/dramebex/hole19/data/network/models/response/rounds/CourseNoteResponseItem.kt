/*
 * Single course note body; its JSON key "course_id" fills coursePublicId, unlike
 * "course_public_id" in CourseNoteItem.
 */
package com.dramebex.hole19.data.network.models.response.rounds

import com.google.gson.annotations.SerializedName

data class CourseNoteResponseItem(
    @SerializedName("hole_uuid") val holeId: String?,
    @SerializedName("note") val note: String,
    @SerializedName("course_id") val coursePublicId: String,
    @SerializedName("hole_sequence") val holeSequence: Int,
)
