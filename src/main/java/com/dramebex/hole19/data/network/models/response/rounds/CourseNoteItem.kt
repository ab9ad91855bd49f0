/*
 * Course note parsed by Gson from a list entry, tied to a course public id and hole sequence.
 */
package com.dramebex.hole19.data.network.models.response.rounds

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The hole id and update time may be absent; the other fields are declared non-null.
 */
data class CourseNoteItem(
    @SerializedName("hole_uuid") val holeId: String?,
    @SerializedName("updated_at") val updatedAt: Date? = null,
    @SerializedName("course_public_id") val coursePublicId: String,
    @SerializedName("hole_sequence") val holeSequence: Int,
    @SerializedName("note") val note: String
)
