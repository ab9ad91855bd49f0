/*
 * Maps a round record to its scoring mode, passing through null when the round has none.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view

import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.domain.rounds.models.ScoringMode

private class RoundScoringModeSelector : (RoundRealm) -> ScoringMode? {
    override fun invoke(round: RoundRealm): ScoringMode? {
        return round.scoringMode
    }
}
