/*
 * Holds a match-play player's names and avatar URL for a post. lastName is nullable but starts as
 * an empty string, while avatarUrl starts as null.
 */
package com.dramebex.hole19.data.network.models.response.social

import com.google.gson.annotations.SerializedName

class MatchPlayPlayerPostResponse {
    @SerializedName("first_name")
    var firstName: String = ""

    @SerializedName("last_name")
    var lastName: String? = ""

    @SerializedName("avatar_url")
    var avatarUrl: String? = null
}
