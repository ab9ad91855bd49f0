/*
 * Holds one page of course photo URLs with a total count, and exposes its paging block through
 * getPagination like other PaginatedResponse types.
 */
package com.dramebex.hole19.data.network.models.response.course

import com.google.gson.annotations.SerializedName
import com.dramebex.hole19.data.network.models.response.PaginatedResponse
import com.dramebex.hole19.data.network.models.response.social.Pagination

import java.util.ArrayList

class CoursePhotosResponse : PaginatedResponse {
    @SerializedName("total_count")
    internal var totalCount: Int = 0


    @SerializedName("data")
    internal var data: List<CoursePhoto> = ArrayList()

    @SerializedName("paging")
    internal var paging = Pagination()

    override fun getPagination() = paging

    class CoursePhoto {
        @SerializedName("url")
        var url: String? = null
            private set
    }
}
