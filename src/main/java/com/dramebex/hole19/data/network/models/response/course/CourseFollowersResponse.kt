/*
 * Holds one page of users as UserPreviewSocialResponse items, with an overall total and a paging
 * block. Code that works on any PaginatedResponse reaches that paging block through getPagination,
 * while data and totalCount are specific to this class.
 */
package com.dramebex.hole19.data.network.models.response.course

import com.google.gson.annotations.SerializedName
import com.dramebex.hole19.data.network.models.response.PaginatedResponse
import com.dramebex.hole19.data.network.models.response.social.Pagination
import com.dramebex.hole19.data.network.models.response.social.UserPreviewSocialResponse

import java.util.ArrayList

class CourseFollowersResponse : PaginatedResponse {
    @SerializedName("total_count")
    var totalCount: Int = 0

    /**
     * Starts as an empty list, so when the data key is absent the field is still not null.
     */
    @SerializedName("data")
    internal var data: List<UserPreviewSocialResponse> = ArrayList()

    @SerializedName("paging")
    internal var paging = Pagination()

    override fun getPagination() = paging
}
