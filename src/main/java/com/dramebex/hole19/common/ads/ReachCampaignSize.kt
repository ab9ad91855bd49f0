package com.dramebex.hole19.common.ads

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The creative size a section's ads are served in; the ad view takes its width.
 */
enum class ReachCampaignSize(val widthDp: Dp) {
    Banner320x100(320.dp),
    Rectangle300x250(300.dp),
}
