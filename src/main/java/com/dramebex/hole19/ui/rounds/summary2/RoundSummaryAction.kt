package com.dramebex.hole19.ui.rounds.summary2

/**
 * The entries of the round summary's overflow menu; which ones show depends on the round's input
 * mode.
 */
enum class RoundSummaryAction {
    DeleteRound,
    ReviewRound,
    EditDate,
    RequestMapping,
}
