/*
 * Holds paging data with a string next cursor. previousCursor is typed Any?, so Gson stores
 * whatever JSON value arrives there, such as a string, a number or a map.
 */
package com.dramebex.hole19.data.network.models.response.social

import com.google.gson.annotations.SerializedName

data class PaginationResponseV3(
    @SerializedName("next_cursor")
    var nextCursor: String?,
    @SerializedName("next_url")
    val nextUrl: String?,
    @SerializedName("previous_cursor")
    var previousCursor: Any?,
    @SerializedName("previous_url")
    var previousUrl: String?,
    @SerializedName("refresh_url")
    val refreshUrl: String?,
)
