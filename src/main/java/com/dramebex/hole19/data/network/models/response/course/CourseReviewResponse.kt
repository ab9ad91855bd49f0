/*
 * Gson model for one page of course reviews: a review count, the caller's own rating if there is
 * one, the review items and the paging data that getPagination returns through PaginatedResponse.
 */
package com.dramebex.hole19.data.network.models.response.course

import com.google.gson.annotations.SerializedName
import com.dramebex.hole19.data.network.models.requests.course.CourseRatingFormat
import com.dramebex.hole19.data.network.models.response.PaginatedResponse
import com.dramebex.hole19.data.network.models.response.social.Pagination
import com.dramebex.hole19.data.network.models.response.social.UserPreviewResponse
import java.util.Date

class CourseReviewResponse : PaginatedResponse {
    @SerializedName("reviews_count")
    internal var reviewsCount: Int = 0

    @SerializedName("user_review")
    internal var userReview: CourseRatingFormat? = null

    internal var data: MutableList<Item> = mutableListOf()
    internal var paging: Pagination = Pagination()

    override fun getPagination(): Pagination = paging

    class Item {
        var rating: Int = 0
            /**
             * Outside code can only read the rating; Gson still fills it by reflection when
             * parsing.
             */
            private set
        val user: UserPreviewResponse = UserPreviewResponse()
        val description: String = ""
        @SerializedName("created_at") var date: Date = Date()
    }
}
