package com.dramebex.hole19.domain.rounds.usecases.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Whether to ask the user to rate the app, and on which occasion.
 */
@Parcelize
data class RatePromptData(
    val showRatePrompt: Boolean,
    val source: Source? = null,
) : Parcelable {

    enum class Source {
        AFTER_ROUND_2,
        AFTER_ROUND_RETAINED,
        APP_OPEN_AFTER_ROUND_4,
    }
}

/**
 * Null data yields false, and APP_OPEN_AFTER_ROUND_4 is excluded even when flagged to show: that
 * prompt belongs to the app's opening, not to the end of a round.
 */
fun RatePromptData?.shouldShowRatePrompt(): Boolean =
    this != null && showRatePrompt && source != RatePromptData.Source.APP_OPEN_AFTER_ROUND_4
