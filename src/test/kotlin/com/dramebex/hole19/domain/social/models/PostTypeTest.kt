package com.dramebex.hole19.domain.social.models

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PostTypeTest {

    @Test
    fun `a feed post from the server is drawn as a round, a leaderboard or a matchplay post by its type`() {
        // H19PostView picks the round renderer for round posts and the ranking one for leaderboard posts.
        val kinds = listOf("round", "matchplay_round", "team_round", "round_group_ranking", "post").map {
            PostType.fromType(it).let { type -> Triple(type.isRoundPost(), type.isLeaderboardPost(), type.isMatchplay()) }
        }
        assertEquals(
            listOf(
                Triple(true, false, false),
                Triple(true, false, true),
                Triple(false, false, false),
                Triple(false, true, false),
                Triple(false, false, false),
            ),
            kinds,
        )
    }
}
