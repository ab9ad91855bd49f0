/*
 * Gson model of a club set grouped into five categories, each a list of Data entries; the
 * toDatabaseList extension flattens them into database rows.
 */
package com.dramebex.hole19.data.network.models.response.user

import com.google.gson.annotations.SerializedName

open class GolfClubsResponse {
    var clubs: GolfClubs? = null

    class GolfClubs {
        /**
         * The category keys in the JSON are capitalized, unlike the snake_case keys used
         * elsewhere.
         */
        @SerializedName("Wedges")
        var wedges: List<Data> = mutableListOf()

        @SerializedName("Woods")
        var woods: List<Data> = mutableListOf()

        @SerializedName("Hybrids")
        var hybrids: List<Data> = mutableListOf()

        @SerializedName("Irons")
        var irons: List<Data> = mutableListOf()

        @SerializedName("Putters")
        var putters: List<Data> = mutableListOf()
    }

    class Data {
        var abbreviation: String? = null
        var id: Int = 0
        var name: String = ""
        var max: Int = 0
        /**
         * A club sent without an active key counts as active.
         */
        var active: Boolean = true
    }

}
