/*
 * Converts a premium banner value into the premium feature it advertises. The `when` has no `else`
 * branch, so every banner value must be listed here or the code will not compile.
 */
package com.dramebex.hole19.uilegacy.premium

fun PremiumBanner.mapToFeature(): PremiumFeature {
    return when (this) {
        PremiumBanner.HANDICAP_CALCULATOR -> PremiumFeature.HANDICAP_CALCULATOR
        PremiumBanner.OVERALL_STATISTICS -> PremiumFeature.OVERALL_STATISTICS
        PremiumBanner.CLUB_STATISTICS -> PremiumFeature.CLUB_STATISTICS
        PremiumBanner.HANDICAP_SIMULATOR -> PremiumFeature.HANDICAP_SIMULATOR
        PremiumBanner.SHOT_TRACKER -> PremiumFeature.SHOT_TRACKER
        // The watch-scoring banner maps to the watch-input feature, the only entry whose names
        // differ.
        PremiumBanner.WATCH_SCORING -> PremiumFeature.WATCH_INPUT
        PremiumBanner.NO_ADS -> PremiumFeature.NO_ADS
    }
}
