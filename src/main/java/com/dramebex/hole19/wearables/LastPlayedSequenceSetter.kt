/*
 * Applied to a round, stores the sequence fixed at construction as the round's last played
 * sequence.
 */
package com.dramebex.hole19.wearables

import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm

class LastPlayedSequenceSetter(private val sequence: Int) : (RoundRealm) -> Unit {
    override fun invoke(round: RoundRealm) {
        round.lastPlayedSequence = sequence
    }
}
