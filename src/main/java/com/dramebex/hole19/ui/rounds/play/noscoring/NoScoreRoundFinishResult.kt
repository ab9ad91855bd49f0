/*
 * Models the three ways finishing an unscored round can end, as Parcelable values; the helpers
 * below let callers ask about prompts and score input without matching on each subtype.
 */
package com.dramebex.hole19.ui.rounds.play.noscoring

import android.os.Parcelable
import com.dramebex.hole19.domain.rounds.usecases.model.RatePromptData
import kotlinx.parcelize.Parcelize

sealed class NoScoreRoundFinishResult : Parcelable {
    @Parcelize
    data object RoundDeleted : NoScoreRoundFinishResult()

    @Parcelize
    data class RoundSavedWithoutScore(val askCourseReview: Boolean, val ratePromptData: RatePromptData) :
        NoScoreRoundFinishResult() {
        fun showAnyPrompt() = askCourseReview || ratePromptData.showRatePrompt
    }

    @Parcelize
    data class ScoreInputNeeded(val askCourseReview: Boolean) : NoScoreRoundFinishResult()

    /**
     * RoundDeleted always gives false; the other two cases return their own flag.
     */
    fun askCourseReview() =
        (this is RoundSavedWithoutScore && askCourseReview) || (this is ScoreInputNeeded && askCourseReview)

    fun askScoreInput() = this is ScoreInputNeeded

    /**
     * Null for every case except RoundSavedWithoutScore.
     */
    fun ratePromptData() = (this as? RoundSavedWithoutScore)?.ratePromptData
}
