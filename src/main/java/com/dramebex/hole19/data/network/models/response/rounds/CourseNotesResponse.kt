/*
 * List of course notes parsed from the JSON key "course_notes".
 */
package com.dramebex.hole19.data.network.models.response.rounds

import com.google.gson.annotations.SerializedName

data class CourseNotesResponse(
    @SerializedName("course_notes") val courseNotes: List<CourseNoteItem>
)
