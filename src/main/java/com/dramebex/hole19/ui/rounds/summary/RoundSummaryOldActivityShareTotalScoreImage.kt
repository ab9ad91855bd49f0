/*
 * Shares the on-screen round score image view as a bitmap through the round image sharer, tagged
 * as a score share and sent via the share-round launcher.
 */
package com.dramebex.hole19.ui.rounds.summary

import com.dramebex.hole19.databinding.ActivityRoundSummaryBinding
import com.dramebex.hole19.ui.rounds.common.util.RoundImageShare

internal suspend fun RoundSummaryOldActivity.shareTotalScoreImage(
    binding: ActivityRoundSummaryBinding,
) {
    roundImageShare.shareViewAsBitmap(
        view = binding.roundScoreImageView,
        intentLauncher = shareRoundIntentLauncher,
        shareType = RoundImageShare.ShareType.SCORE,
    )
}
