/*
 * Holds a course rating for a Gson request body; description and rating are optional and start as
 * null.
 */
package com.dramebex.hole19.data.network.models.requests.course

import com.google.gson.annotations.SerializedName
import hole19.core.utils.DateUtils
import java.util.Date

class CourseRatingFormat {

    var description: String? = null

    var rating: Int? = null

    /**
     * Set from DateUtils.now() when the object is built, and sent under the created_at key.
     */
    @SerializedName("created_at")
    var date: Date = DateUtils.now()
}
