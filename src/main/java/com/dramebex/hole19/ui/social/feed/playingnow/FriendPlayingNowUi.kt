/*
 * UI model for a friend's ongoing round, built from the domain FriendPlayingNow, that derives the
 * display name and the count of other players.
 */
package com.dramebex.hole19.ui.social.feed.playingnow

import com.dramebex.hole19.common.util.StringUtils
import com.dramebex.hole19.domain.social.models.FriendPlayingNow

data class FriendPlayingNowUi(
    val leaderboardSlug: String,
    val firstName: String,
    val userAvatarUrl: String?,
    private val lastName: String?,
    private val totalPlayers: Int
) {

    constructor(friendPlayingNow: FriendPlayingNow) : this(
        leaderboardSlug = friendPlayingNow.leaderboardSlug,
        firstName = friendPlayingNow.firstName,
        userAvatarUrl = friendPlayingNow.avatarUrl,
        lastName = friendPlayingNow.lastName,
        totalPlayers = friendPlayingNow.totalPlayers
    )

    val fullName = StringUtils.formatName(firstName, lastName)
    /**
     * Counts players besides the friend: totalPlayers 4 gives "+3", and 1 gives "+0".
     */
    fun formattedOtherPlayersCount() = "+${totalPlayers - 1}"
    fun hasMultiplePlayers() = totalPlayers > 1
}
