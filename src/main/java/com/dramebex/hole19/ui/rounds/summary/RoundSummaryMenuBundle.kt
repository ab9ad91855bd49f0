/*
 * Holds one flag per round-summary menu entry; all default to false, so callers switch on only the
 * entries they need.
 */
package com.dramebex.hole19.ui.rounds.summary

data class RoundSummaryMenuBundle(
    val isDeleteRound: Boolean = false,
    val isSyncRound: Boolean = false,
    val isEditRating: Boolean = false,
    val isSendScorecard: Boolean = false,
    val isReviewRound: Boolean = false,
    val isEditDate: Boolean = false,
    val isRequestMapping: Boolean = false,
    val isShareRound: Boolean = false,
    val isShareOnHole19: Boolean = false,
)
