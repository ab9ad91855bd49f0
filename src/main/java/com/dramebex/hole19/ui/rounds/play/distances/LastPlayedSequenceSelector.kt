/*
 * Function object that returns a RoundRealm's lastPlayedSequence, matching the (RoundRealm) -> Int
 * selector type.
 */
package com.dramebex.hole19.ui.rounds.play.distances

import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm

object LastPlayedSequenceSelector: (RoundRealm) -> Int {
    override fun invoke(it: RoundRealm): Int {
        return it.lastPlayedSequence
    }
}
