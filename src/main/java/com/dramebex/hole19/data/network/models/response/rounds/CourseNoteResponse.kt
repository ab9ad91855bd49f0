/*
 * Wraps one course note under the JSON key "course_note", both sent and received.
 */
package com.dramebex.hole19.data.network.models.response.rounds

import com.google.gson.annotations.SerializedName

data class CourseNoteResponse(
    @SerializedName("course_note") val courseNoteResponseItem: CourseNoteResponseItem
)
