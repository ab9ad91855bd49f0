/*
 * Shares the round summary's scorecard view as a bitmap through the activity's share launcher,
 * tagged as a scorecard share.
 */
package com.dramebex.hole19.ui.rounds.summary

import com.dramebex.hole19.ui.rounds.common.util.RoundImageShare

internal suspend fun RoundSummaryActivity.shareScorecardFromRoundSummary() {
    roundImageShare.shareViewAsBitmap(
        binding.scorecardView,
        shareRoundIntentLauncher,
        RoundImageShare.ShareType.SCORECARD,
    )
}
