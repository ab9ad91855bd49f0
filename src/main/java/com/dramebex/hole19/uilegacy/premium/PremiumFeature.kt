/*
 * Maps premium features to drawable resources. One function gives paywall images; the other gives
 * showcase banners.
 */
package com.dramebex.hole19.uilegacy.premium

import com.dramebex.hole19.R

/**
 * Only four features have a paywall image. Any other feature throws `ImageNotFoundException`, so
 * callers must pass one of those four or catch the exception.
 */
fun PremiumFeature.getPaywallImage(): Int {
    return when (this) {
        PremiumFeature.STROKES_GAINED -> R.drawable.bg_intelligence_strokes_gained
        PremiumFeature.HCP_BENCHMARK_COMPARISON -> R.drawable.bg_intelligence_round_comparison
        PremiumFeature.SMART_TRAIL -> R.drawable.bg_intelligence_smart_trail
        PremiumFeature.UNLIMITED_ASSISTANT_REPORTS -> R.drawable.bg_intelligence_unlimited_assistant_reports
        else -> throw ImageNotFoundException(this)
    }
}

/**
 * Never throws. An unlisted feature gets the default pro banner. For example, `NO_ADS` returns its
 * own banner, while `SMART_TRAIL` falls through to the default.
 */
fun PremiumFeature.getShowcaseBanner(): Int {
    return when (this) {
        PremiumFeature.SHOT_TRACKER -> R.drawable.premium_feature_shot_tracker_banner
        PremiumFeature.HANDICAP_CALCULATOR -> R.drawable.hcp_calculator_premium_teaser
        PremiumFeature.CLUB_RECOMMENDATION -> R.drawable.premium_feature_club_recommendation_banner
        PremiumFeature.WATCH_INPUT -> R.drawable.premium_feature_watch_scoring_banner
        PremiumFeature.GAME_MODES -> R.drawable.premium_feature_matchplay_banner
        PremiumFeature.COURSE_NOTES -> R.drawable.premium_feature_notes_banner
        PremiumFeature.OVERALL_STATISTICS -> R.drawable.premium_feature_overall_statistics
        PremiumFeature.HIGHLIGHTS -> R.drawable.premium_feature_highlights_banner
        PremiumFeature.NO_ADS -> R.drawable.premium_feature_no_ads_banner
        PremiumFeature.STATS_FILTER -> R.drawable.premium_feature_stats_filters_banner
        else -> R.drawable.premium_feature_default_pro_banner
    }
}
