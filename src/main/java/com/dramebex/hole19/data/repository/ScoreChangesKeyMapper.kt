/*
 * Reduces a RoundRealm to a key of the scoring mode, effective playing handicap, tee and one hole,
 * so distinctUntilChangedBy can drop updates whose key is unchanged.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm

class ScoreChangesKeyMapper(private val holeSequence: Int) : (RoundRealm) -> RoundRepository.ScoreChangesKey {
    override fun invoke(round: RoundRealm) = round.let {
        RoundRepository.ScoreChangesKey(
            scoringMode = it.scoringMode,
            effectivePlayingHandicap = it.effectivePlayingHandicap,
            tee = it.tee,
            hole = it.getHole(holeSequence)
        )
    }
}
