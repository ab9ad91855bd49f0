/*
 * Pairs a round's scorecard data for a feed post with the edit-option flag and optional match-play
 * scores.
 */
package com.dramebex.hole19.ui.social.feed.common

import com.dramebex.hole19.ui.rounds.summary.scorecard.RoundSummaryScorecardData

data class PostScorecardUi(
    val scorecardData: RoundSummaryScorecardData,
    val showEditPost: Boolean,
    val postMatchplayScores: PostMatchplayScores? = null,
)
