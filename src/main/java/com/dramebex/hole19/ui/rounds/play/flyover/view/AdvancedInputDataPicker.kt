/*
 * Picks the advanced-input record out of a scoring mode, record and unit triple, returning it
 * unchanged and ignoring the other two arguments.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view

import com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputDataRealm
import com.dramebex.hole19.domain.rounds.models.ScoringMode

private class AdvancedInputDataPicker : suspend (ScoringMode, AdvancedInputDataRealm, Unit) -> AdvancedInputDataRealm {
    override suspend fun invoke(t1: ScoringMode, t2: AdvancedInputDataRealm, t3: Unit): AdvancedInputDataRealm {
        return t2
    }
}
