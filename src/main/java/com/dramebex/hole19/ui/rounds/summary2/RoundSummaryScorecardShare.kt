package com.dramebex.hole19.ui.rounds.summary2

import android.content.Context
import android.graphics.Bitmap

import com.dramebex.hole19.ui.rounds.summary.scorecard.RoundSummaryScorecardData
import com.dramebex.hole19.ui.rounds.summary.scorecard.RoundSummaryScorecardView
import com.dramebex.hole19.ui.rounds.summary2.share.ShareOption

// Renders the scorecard to a bitmap and hands it to the outbound share callback.
internal suspend fun shareScorecardBitmap(
    context: Context,
    scorecardData: RoundSummaryScorecardData,
    onOutboundShare: (ShareOption, Bitmap) -> Unit,
    option: ShareOption,
) {
    // The last flag is true only when the scorecard has no custom image.
    val bitmap = RoundSummaryScorecardView.shareableBitmap(
        context, scorecardData, !scorecardData.hasCustomImage, )
    // Runs only after the bitmap is built; if rendering throws, nothing is shared.
    onOutboundShare(option, bitmap)
}
