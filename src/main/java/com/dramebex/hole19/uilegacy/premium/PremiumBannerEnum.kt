package com.dramebex.hole19.uilegacy.premium

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dramebex.hole19.R

/**
 * The premium features shown as teaser banners. The order is the order of the banner attribute
 * values of the teaser views (they index entries), so new banners go at the end. serverKey is the
 * key of the feature the banner stands for (see mapToFeature).
 */
enum class PremiumBanner(
    val serverKey: String,
    @StringRes val title: Int,
    @StringRes val description: Int,
    @DrawableRes val banner: Int,
    @DrawableRes val icon: Int = R.drawable.ic_premium_feature_square,
    @DrawableRes val squareIcon: Int = R.drawable.ic_premium_feature_square,
) {
    HANDICAP_CALCULATOR(
        "handicap_calculator",
        R.string.premium_feature_handicap_calculator_title,
        R.string.premium_feature_handicap_calculator_description,
        R.drawable.hcp_calculator_premium_teaser,
    ),
    OVERALL_STATISTICS(
        "overall_statistics",
        R.string.premium_feature_overall_statistics_title,
        R.string.premium_feature_overall_statistics_description,
        R.drawable.premium_feature_overall_statistics,
    ),
    CLUB_STATISTICS(
        "club_statistics",
        R.string.premium_feature_club_statistics_title,
        R.string.premium_feature_club_statistics_description,
        R.drawable.premium_feature_default_pro_banner,
    ),
    HANDICAP_SIMULATOR(
        "handicap_simulator",
        R.string.premium_feature_handicap_simulator_title,
        R.string.premium_feature_handicap_simulator_description,
        R.drawable.premium_feature_default_pro_banner,
    ),
    SHOT_TRACKER(
        "shot_tracker",
        R.string.premium_feature_shot_tracker_title,
        R.string.premium_feature_shot_tracker_description,
        R.drawable.premium_feature_shot_tracker_banner,
    ),
    WATCH_SCORING(
        "watch_input",
        R.string.premium_feature_watch_input_title,
        R.string.premium_feature_watch_input_description,
        R.drawable.premium_feature_watch_scoring_banner,
    ),
    NO_ADS(
        "no_ads",
        R.string.premium_feature_no_ads_title,
        R.string.premium_feature_no_ads_description,
        R.drawable.premium_feature_no_ads_banner,
    );

    companion object {
        /**
         * The banner with this server key, or null when none has it.
         */
        @JvmStatic
        fun mapFrom(serverKey: String?): PremiumBanner? = entries.firstOrNull { it.serverKey == serverKey }
    }
}
