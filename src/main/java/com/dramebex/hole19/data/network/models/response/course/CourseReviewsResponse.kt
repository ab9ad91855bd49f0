/*
 * Gson model for a page of course reviews with every JSON key named explicitly: a total count, the
 * caller's own rating or null, the review list and paging data exposed through PaginatedResponse.
 */
package com.dramebex.hole19.data.network.models.response.course

import com.google.gson.annotations.SerializedName
import com.dramebex.hole19.data.network.models.requests.course.CourseRatingFormat
import com.dramebex.hole19.data.network.models.response.PaginatedResponse
import com.dramebex.hole19.data.network.models.response.social.Pagination
import com.dramebex.hole19.data.network.models.response.social.UserPreviewResponse
import java.util.Date

class CourseReviewsResponse : PaginatedResponse {
    @SerializedName("total_count")
    internal var totalCount: Int = 0

    @SerializedName("user_review")
    internal var userReview: CourseRatingFormat? = null

    @SerializedName("data")
    internal var data: MutableList<CourseReview> = mutableListOf()
    @SerializedName("paging")
    internal var paging: Pagination = Pagination()

    /**
     * If "paging" is absent, a new default Pagination is returned; an explicit JSON null would be
     * written over it.
     */
    override fun getPagination(): Pagination = paging

    /**
     * One review: a rating, the author preview, the text and when it was created.
     */
    class CourseReview {
        @SerializedName("rating")
        var rating: Int = 0
            /**
             * The private setter leaves the rating read-only to callers; Gson sets the field
             * directly while parsing.
             */
            private set
        @SerializedName("user")
        val user: UserPreviewResponse = UserPreviewResponse()
        @SerializedName("description")
        val description: String = ""
        /**
         * If "created_at" is missing, this keeps the time at which the object was built.
         */
        @SerializedName("created_at")
        var date: Date = Date()
    }
}
