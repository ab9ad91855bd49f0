/*
 * Lists the features a premium plan unlocks, each with its backend key, the tier that offers it
 * and the resources PremiumFeatureView.bind shows in a row. The companion turns a backend key into
 * a feature with mapFrom and returns either all features or one tier's share, both in declaration
 * order. Keys are compared exactly, and the one feature with no key is never returned by a key
 * lookup.
 */
package com.dramebex.hole19.uilegacy.premium

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dramebex.hole19.R

/**
 * The features a premium plan unlocks. serverKey is the name the backend lists in the
 * subscription's "features" (null for a feature the backend does not gate); premiumTier is the
 * lowest tier that offers it.
 */
enum class PremiumFeature(
    val serverKey: String?,
    val premiumTier: PremiumTier,
    @StringRes val title: Int,
    @StringRes val description: Int,
    @DrawableRes val squareIcon: Int = R.drawable.ic_premium_feature_square,
) {
    /**
     * Entries without a squareIcon argument use the default icon. No entry passes one, so every
     * feature row shows the same square icon. Declaration order is the order allFeatures,
     * proFeatures and intelligenceFeatures return.
     */
    SHOT_TRACKER(
        serverKey = "shot_tracker",
        premiumTier = PremiumTier.Pro,
        title = R.string.premium_feature_shot_tracker_title,
        description = R.string.premium_feature_shot_tracker_description,
    ),
    CLUB_RECOMMENDATION(
        serverKey = "club_recommendation",
        premiumTier = PremiumTier.Pro,
        title = R.string.premium_feature_club_recommendation_title,
        description = R.string.premium_feature_club_recommendation_description,
    ),
    CLUB_STATISTICS(
        serverKey = "club_statistics",
        premiumTier = PremiumTier.Pro,
        title = R.string.premium_feature_club_statistics_title,
        description = R.string.premium_feature_club_statistics_description,
    ),
    OVERALL_STATISTICS(
        serverKey = "overall_statistics",
        premiumTier = PremiumTier.Pro,
        title = R.string.premium_feature_overall_statistics_title,
        description = R.string.premium_feature_overall_statistics_description,
    ),
    STATS_FILTER(
        serverKey = "stats_filter",
        premiumTier = PremiumTier.Pro,
        title = R.string.premium_feature_stats_filter_title,
        description = R.string.premium_feature_stats_filter_description,
    ),
    HANDICAP_CALCULATOR(
        serverKey = "handicap_calculator",
        premiumTier = PremiumTier.Pro,
        title = R.string.premium_feature_handicap_calculator_title,
        description = R.string.premium_feature_handicap_calculator_description,
    ),
    HANDICAP_SIMULATOR(
        serverKey = "handicap_simulator",
        premiumTier = PremiumTier.Pro,
        title = R.string.premium_feature_handicap_simulator_title,
        description = R.string.premium_feature_handicap_simulator_description,
    ),
    COURSE_NOTES(
        serverKey = "course_notes",
        premiumTier = PremiumTier.Pro,
        title = R.string.premium_feature_course_notes_title,
        description = R.string.premium_feature_course_notes_description,
    ),
    HIGHLIGHTS(
        serverKey = "highlights",
        premiumTier = PremiumTier.Pro,
        title = R.string.premium_feature_highlights_title,
        description = R.string.premium_feature_highlights_description,
    ),
    GAME_MODES(
        serverKey = "game_modes",
        premiumTier = PremiumTier.Pro,
        title = R.string.premium_feature_game_modes_title,
        description = R.string.premium_feature_game_modes_description,
    ),
    MATCH_PLAY(
        serverKey = "match_play",
        premiumTier = PremiumTier.Pro,
        title = R.string.premium_feature_match_play_title,
        description = R.string.premium_feature_match_play_description,
    ),
    AUTO_CHANGE_HOLE(
        serverKey = "auto_change_hole",
        premiumTier = PremiumTier.Pro,
        title = R.string.premium_feature_auto_change_hole_title,
        description = R.string.premium_feature_auto_change_hole_description,
    ),
    PLAYS_LIKE(
        serverKey = "plays_like",
        premiumTier = PremiumTier.Pro,
        title = R.string.premium_feature_plays_like_title,
        description = R.string.premium_feature_plays_like_description,
    ),
    DISTANCE_ARCS(
        serverKey = "distance_arcs",
        premiumTier = PremiumTier.Pro,
        title = R.string.premium_feature_distance_arcs_title,
        description = R.string.premium_feature_distance_arcs_description,
    ),
    DISTANCE_TO_HAZARDS(
        serverKey = "distance_to_hazards",
        premiumTier = PremiumTier.Pro,
        title = R.string.premium_feature_distance_to_hazards_title,
        description = R.string.premium_feature_distance_to_hazards_description,
    ),
    /**
     * The key "watch_input" is also the serverKey of PremiumBanner.WATCH_SCORING, so both mapFrom
     * lookups resolve the same backend key.
     */
    WATCH_INPUT(
        serverKey = "watch_input",
        premiumTier = PremiumTier.Pro,
        title = R.string.premium_feature_watch_input_title,
        description = R.string.premium_feature_watch_input_description,
    ),
    WATCH_MAPS(
        serverKey = "watch_maps",
        premiumTier = PremiumTier.Pro,
        title = R.string.premium_feature_watch_maps_title,
        description = R.string.premium_feature_watch_maps_description,
    ),
    NO_ADS(
        serverKey = "no_ads",
        premiumTier = PremiumTier.Pro,
        title = R.string.premium_feature_no_ads_title,
        description = R.string.premium_feature_no_ads_description,
    ),
    /**
     * A null serverKey keeps this feature out of mapFrom results. It still appears in allFeatures
     * and proFeatures.
     */
    PRIORITY_CUSTOMER_SERVICE(
        serverKey = null,
        premiumTier = PremiumTier.Pro,
        title = R.string.premium_feature_priority_customer_service_title,
        description = R.string.premium_feature_priority_customer_service_description,
    ),
    /**
     * The Intelligence entries start here: 6 of them, after 19 Pro entries, 25 in all.
     */
    STROKES_GAINED(
        serverKey = "strokes_gained",
        premiumTier = PremiumTier.Intelligence,
        title = R.string.premium_feature_strokes_gained_title,
        description = R.string.premium_feature_strokes_gained_description,
    ),
    HCP_BENCHMARK_COMPARISON(
        serverKey = "hcp_benchmark_comparison",
        premiumTier = PremiumTier.Intelligence,
        title = R.string.premium_feature_hcp_benchmark_comparison_title,
        description = R.string.premium_feature_hcp_benchmark_comparison_description,
    ),
    SMART_TRAIL(
        serverKey = "smart_trail",
        premiumTier = PremiumTier.Intelligence,
        title = R.string.premium_feature_smart_trail_title,
        description = R.string.premium_feature_smart_trail_description,
    ),
    UNLIMITED_ASSISTANT_REPORTS(
        serverKey = "unlimited_assistant_reports",
        premiumTier = PremiumTier.Intelligence,
        title = R.string.premium_feature_unlimited_assistant_reports_title,
        description = R.string.premium_feature_unlimited_assistant_reports_description,
    ),
    OTTO_INTELLIGENCE(
        serverKey = "otto_intelligence",
        premiumTier = PremiumTier.Intelligence,
        title = R.string.premium_feature_otto_intelligence_title,
        description = R.string.premium_feature_otto_intelligence_description,
    ),
    OTTO_REPORT(
        serverKey = "otto_report",
        premiumTier = PremiumTier.Intelligence,
        title = R.string.premium_feature_otto_report_title,
        description = R.string.premium_feature_otto_report_description,
    );

    /**
     * Every key is distinct, so at most one entry can match in mapFrom.
     */
    companion object {
        /**
         * The feature with this server key, or null when none has it.
         */
        @JvmStatic
        fun mapFrom(key: String?): PremiumFeature? = entries.firstOrNull { it.serverKey != null && it.serverKey == key }

        /**
         * EnumEntries is already a List, so the entries are returned without filtering.
         */
        fun allFeatures(): List<PremiumFeature> = entries

        /**
         * No entry has the tier Lite or NonPremium, so these two filters split all 25 entries: 19
         * Pro and 6 Intelligence.
         */
        fun proFeatures(): List<PremiumFeature> = entries.filter { it.premiumTier == PremiumTier.Pro }

        fun intelligenceFeatures(): List<PremiumFeature> = entries.filter { it.premiumTier == PremiumTier.Intelligence }
    }
}
