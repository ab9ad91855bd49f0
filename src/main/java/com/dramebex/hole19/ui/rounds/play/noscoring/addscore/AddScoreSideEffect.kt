/*
 * One-shot events: a save request carrying the entered totals, a saved outcome carrying
 * rate-prompt data, or an error.
 */
package com.dramebex.hole19.ui.rounds.play.noscoring.addscore

import com.dramebex.hole19.domain.rounds.usecases.model.RatePromptData
import com.dramebex.hole19.ui.rounds.play.noscoring.sharescore.RoundTotalScoreUi

sealed interface AddScoreSideEffect {
    data class SaveRound(val roundTotalScore: RoundTotalScoreUi) : AddScoreSideEffect
    data class RoundSaved(val ratePromptData: RatePromptData) : AddScoreSideEffect
    data object ShowError : AddScoreSideEffect
}
