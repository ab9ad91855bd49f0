/*
 * Wraps one page of round headers together with the cursors and URLs that the server returns for
 * further paging. Both properties start as empty values.
 */
package com.dramebex.hole19.data.network.models.response.rounds

import com.google.gson.annotations.SerializedName

class RoundHeadersResponse {

    @SerializedName("rounds") var roundHeadersList = listOf<RoundHeaderResponse>()
    @SerializedName("paging") var paging = Paging()

    /**
     * Every cursor and URL is nullable, and each one is null when absent.
     */
    class Paging {
        @SerializedName("next_cursor") var nextCursor: String? = null
        @SerializedName("refresh_url") var refreshUrl: String? = null
        @SerializedName("next_url") var nextUrl: String? = null
        @SerializedName("since_cursor") var sinceCursor: String? = null
    }
}
