/*
 * Gson model for one page of user activities; the "paging" object answers getPagination for the
 * PaginatedResponse contract and "data" holds the entries.
 */
package com.dramebex.hole19.data.network.models.response.social.useractivity

import com.google.gson.annotations.SerializedName
import com.dramebex.hole19.data.network.models.response.PaginatedResponse
import com.dramebex.hole19.data.network.models.response.social.Pagination

class UserActivitiesResponse : PaginatedResponse {

    @SerializedName("paging")
    var paging: Pagination = Pagination()

    override fun getPagination(): Pagination = paging

    /**
     * A missing "data" key leaves this empty list in place.
     */
    @SerializedName("data")
    var data: List<UserActivityResponse> = mutableListOf()
}
