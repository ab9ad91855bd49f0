/*
 * Turns a stored round into a flag telling whether it has a leaderboard.
 */
package com.dramebex.hole19.ui.rounds.play.input

import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm

class RoundHasLeaderboardMapper : (RoundRealm) -> Boolean {
    override fun invoke(model: RoundRealm): Boolean = model.hasLeaderboard()
}
