/*
 * Shares the round score image view as a bitmap through the activity's share launcher, tagged as a
 * score share.
 */
package com.dramebex.hole19.ui.rounds.summary

import com.dramebex.hole19.databinding.ActivityRoundSummaryBinding
import com.dramebex.hole19.ui.rounds.common.util.RoundImageShare

/**
 * Takes the image view from the binding argument, not from the activity's own binding property.
 */
internal suspend fun RoundSummaryActivity.shareTotalScoreImage(binding: ActivityRoundSummaryBinding) {
    roundImageShare.shareViewAsBitmap(
        binding.roundScoreImageView,
        shareRoundIntentLauncher,
        RoundImageShare.ShareType.SCORE,
    )
}
