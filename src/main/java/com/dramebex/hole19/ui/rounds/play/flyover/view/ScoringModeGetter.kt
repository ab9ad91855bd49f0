/*
 * Maps a round record to its scoring mode by reading the round's own field directly, with no
 * conversion or defaulting.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view

import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.domain.rounds.models.ScoringMode

/** Map a [RoundRealm] to its [ScoringMode]. */
internal class ScoringModeGetter : (RoundRealm) -> ScoringMode {
    override fun invoke(round: RoundRealm): ScoringMode = round.scoringMode
}
