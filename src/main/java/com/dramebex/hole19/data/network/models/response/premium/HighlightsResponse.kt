/*
 * Maps a highlights reply read with Gson: a data array of highlight entries, each with category,
 * date, value text, unit and an optional _embedded object. Its nested objects carry the course
 * identity, course, round and hole linked to that highlight.
 */
package com.dramebex.hole19.data.network.models.response.premium

import com.google.gson.annotations.SerializedName

import java.time.OffsetDateTime

class HighlightsResponse {
    @SerializedName("data")
    var data: List<HighlightResponse> = mutableListOf()

    /**
     * Every parameter has a default, so Kotlin also builds a no-argument constructor; value is
     * kept as text, not a number.
     */
    class HighlightResponse(
        @SerializedName("category")
        val category: String = "",
        @SerializedName("date")
        val date: OffsetDateTime = OffsetDateTime.now(),
        @SerializedName("value")
        val value: String = "",
        @SerializedName("unit")
        val unit: String = "",
        @SerializedName("_embedded")
        val embedded: Embedded? = null
    )

    /**
     * Each linked object can be missing from the reply and then stays null.
     */
    class Embedded(
        @SerializedName("course_identity")
        var courseIdentity: EmbeddedCourseIdentity? = null,
        @SerializedName("course")
        var course: EmbeddedCourse? = null,
        @SerializedName("round")
        var round: EmbeddedRound? = null,
        @SerializedName("hole")
        var hole: EmbeddedHole? = null
    )

    class EmbeddedCourse {
        @SerializedName("id")
        var id: String = ""
        @SerializedName("name")
        var name: String = ""
        @SerializedName("path_name")
        var pathName: String = ""
    }

    class EmbeddedCourseIdentity {
        @SerializedName("id")
        var id: String = ""
        @SerializedName("name")
        var name: String = ""
    }

    class EmbeddedRound {
        @SerializedName("total_of_putts")
        var totalPutts: Int = 0
        @SerializedName("total_of_strokes")
        var totalStrokes = 0
        /**
         * The Kotlin name differs from its JSON key, share_id.
         */
        @SerializedName("share_id")
        var publicId: String = ""
        @SerializedName("link")
        var link = ""
    }

    class EmbeddedHole {
        @SerializedName("sequence")
        var sequence: Int = 0
    }
}
