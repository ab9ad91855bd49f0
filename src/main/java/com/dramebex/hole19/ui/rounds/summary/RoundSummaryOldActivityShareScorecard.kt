/*
 * Shares the round's scorecard as an image: a shareable scorecard view is built from the score
 * data with the given compact setting, then handed as a bitmap to the round image sharer with the
 * share-round launcher.
 */
package com.dramebex.hole19.ui.rounds.summary

import com.dramebex.hole19.databinding.ActivityRoundSummaryBinding
import com.dramebex.hole19.ui.rounds.common.util.RoundImageShare
import com.dramebex.hole19.ui.rounds.summary.scorecard.RoundSummaryScorecardView

internal suspend fun RoundSummaryOldActivity.shareScorecard(
    scoreData: RoundSummaryData.ScoreData,
    binding: ActivityRoundSummaryBinding,
    isCompactScorecardEnabled: Boolean,
) {
    val share = roundImageShare

    // The bitmap comes from this built view, not from the on-screen scorecard; only its photo icon
    // is reused.
    val shareableView = RoundSummaryScorecardView.shareableView(
        context = this,
        data = scoreData.scorecardData,
        icon = binding.scorecardView.photoIcon,
        compactMode = isCompactScorecardEnabled,
    )

    share.shareViewAsBitmap(
        view = shareableView,
        intentLauncher = shareRoundIntentLauncher,
        shareType = RoundImageShare.ShareType.SCORECARD,
    )
}
