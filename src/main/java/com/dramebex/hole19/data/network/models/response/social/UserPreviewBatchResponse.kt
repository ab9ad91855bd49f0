/*
 * Parses one page of user previews together with the following and follower counts, and
 * getPagination returns its paging field. The counts have private setters, so outside code can
 * read them but cannot assign them.
 */
package com.dramebex.hole19.data.network.models.response.social

import com.google.gson.annotations.SerializedName
import com.dramebex.hole19.data.network.models.response.PaginatedResponse

class UserPreviewBatchResponse : PaginatedResponse {

    @SerializedName("following_count")
    var followingCount: Int = 0
        private set

    @SerializedName("followers_count")
    var followersCount: Int = 0
        private set

    @SerializedName("users")
    var users: List<UserPreviewSocialResponse> = ArrayList()

    @SerializedName("paging")
    var paging: Pagination = Pagination()

    override fun getPagination(): Pagination {
        return paging
    }
}
