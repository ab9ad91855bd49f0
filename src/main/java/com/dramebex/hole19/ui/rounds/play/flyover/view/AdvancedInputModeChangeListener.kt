package com.dramebex.hole19.ui.rounds.play.flyover.view

import com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputDataRealm
import com.dramebex.hole19.domain.rounds.models.ScoringMode

/** Combines advanced-input data and scoring-mode changes into a single [Unit] signal. */
internal class AdvancedInputModeChangeListener : suspend (
    AdvancedInputDataRealm,
    ScoringMode,
) -> Unit {
    /**
     * Returns Unit for any pair, so every upstream emission becomes one identical signal.
     */
    override suspend fun invoke(advancedInputData: AdvancedInputDataRealm, mode: ScoringMode) {
        // Only the fact that something changed matters; the values themselves are ignored.
    }
}
