/*
 * Holds one Gson-decoded page of user previews with follower and following totals, and passes its
 * paging block to shared V3 pagination code through PaginatedResponseV3.
 */
package com.dramebex.hole19.data.network.models.response.social

import com.google.gson.annotations.SerializedName
import com.dramebex.hole19.data.network.models.response.PaginatedResponseV3

data class UserPreviewBatchResponseV3(
    @SerializedName("users")
    val users: List<UserPreviewSocialResponse>,

    @SerializedName("followers_count")
    val followersCount: Int,

    @SerializedName("following_count")
    val followingCount: Int,

    @SerializedName("paging")
    val paging: PaginationResponseV3
) : PaginatedResponseV3 {
    override fun getPagination(): PaginationResponseV3 = paging
}
