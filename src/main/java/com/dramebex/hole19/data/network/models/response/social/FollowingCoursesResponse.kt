/*
 * Maps one page of course identities. total_count fills count, data fills the items, and
 * getPagination returns paging to meet the PaginatedResponse contract.
 */
package com.dramebex.hole19.data.network.models.response.social

import com.google.gson.annotations.SerializedName
import com.dramebex.hole19.data.network.models.response.PaginatedResponse
import com.dramebex.hole19.data.network.models.response.courseidentity.CourseIdentityItemResponse
import java.util.ArrayList

class FollowingCoursesResponse : PaginatedResponse {
    @SerializedName("total_count")
    var count: Int = 0

    @SerializedName("data")
    var data: List<CourseIdentityItemResponse> = ArrayList()

    internal var paging: Pagination = Pagination()

    override fun getPagination(): Pagination = paging
}
