package com.dramebex.hole19.ui.rounds.summary2

import com.dramebex.hole19.analytics.RoundSummaryMissingDataType

/**
 * Only the three fixed variants have an analytics type. A Custom banner maps to null.
 */
private fun MissingDataBannerUi.toAnalyticsType() = when (variant) {
    MissingDataBannerUi.Variant.GpsOnly -> RoundSummaryMissingDataType.GPS_ONLY
    MissingDataBannerUi.Variant.GpsOnlyWithTotalScore -> RoundSummaryMissingDataType.GPS_SCORE
    MissingDataBannerUi.Variant.StrokesOnly -> RoundSummaryMissingDataType.STROKES_ONLY
    is MissingDataBannerUi.Variant.Custom -> null
}
