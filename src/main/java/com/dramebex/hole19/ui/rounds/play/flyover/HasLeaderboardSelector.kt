/*
 * Function object that maps a round to whether it has a leaderboard, by asking the round.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm

internal class HasLeaderboardSelector : (RoundRealm) -> Boolean {
    override fun invoke(round: RoundRealm): Boolean = round.hasLeaderboard()
}
