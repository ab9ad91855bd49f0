/*
 * Fetches scorecard data through the view model's getScorecardData, keyed by the share data's
 * local round id and scoring-mode flag; the result may be null.
 */
package com.dramebex.hole19.ui.rounds.summary.sharing.outbound

import com.dramebex.hole19.domain.rounds.models.RoundShareData
import com.dramebex.hole19.ui.rounds.common.models.ShareRoundScorecardUi

internal class ScorecardDataLoader(
    private val model: ShareRoundViewModel,
    private val roundShareData: RoundShareData,
) {
    suspend operator fun invoke(): ShareRoundScorecardUi? =
        with(model) {
            getScorecardData(roundShareData.localRoundId, roundShareData.isScoringMode)
        }
}
