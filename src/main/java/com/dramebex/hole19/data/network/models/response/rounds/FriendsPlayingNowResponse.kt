/*
 * Parses the JSON "data" list of round groups, each with its id, slug, total player count and one
 * featured player.
 */
package com.dramebex.hole19.data.network.models.response.rounds

import com.google.gson.annotations.SerializedName

data class FriendsPlayingNowResponse(
    @SerializedName("data") val roundsGroups: List<RoundGroup>
) {
    data class RoundGroup(
        @SerializedName("id") val id: String,
        @SerializedName("slug") val slug: String,
        @SerializedName("total_players") val totalPlayers: Int,
        @SerializedName("featured_player") val featuredPlayer: FeaturedPlayer
    )

    /**
     * Only the first name is non-null; the last name and avatar URL may be absent.
     */
    data class FeaturedPlayer(
        @SerializedName("first_name") val firstName: String,
        @SerializedName("last_name") val lastName: String?,
        @SerializedName("avatar_url") val avatarUrl: String?
    )
}
