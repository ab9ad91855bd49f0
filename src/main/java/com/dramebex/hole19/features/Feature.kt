/*
 * Lists the server feature toggles as constants, each with a fixed slug string. Because the slug
 * is the key, renaming a constant still reads the same stored status, while editing a slug
 * switches to a different key and leaves the old value behind.
 */
package com.dramebex.hole19.features

/**
 * The server feature toggles. The slug is the name the features endpoint knows the toggle by and
 * the key its status is kept under in the TweaksStore.
 */
enum class Feature(val slug: String) {
    /**
     * Every slug here is its constant name in lower case, and no two entries share a slug.
     */
    AST_ENABLE_PREDICTED_SHOTS("ast_enable_predicted_shots"),
    ATTRIBUTION_RESOLVER("attribution_resolver"),
    BRAZE_PROMOTIONAL_CONTENT("braze_promotional_content"),
    CREATE_CHALLENGES("create_challenges"),
    DISTANCE_TO_HAZARDS("distance_to_hazards"),
    ENABLE_NEW_MATCH_PLAY_GAME_MODES("enable_new_match_play_game_modes"),
    ENABLE_PERFORMANCE_INSIGHTS("enable_performance_insights"),
    ENABLE_PLAY_BY_PLAY("enable_play_by_play"),
    FINISH_BEFORE_ROUND_SUMMARY("finish_before_round_summary"),
    FRIEND_SUGGESTIONS("friend_suggestions"),
    FRIENDS_PLAYING_NOW("friends_playing_now"),
    GLOBAL_ADS_DISABLED("global_ads_disabled"),
    NEW_PERFORMANCE_SHOW_WHATS_NEW_FEATURES("new_performance_show_whats_new_features"),
    PREMIUM_CHARGE_FULL_PRICE("premium_charge_full_price"),
    REDEEM_PREMIUM_CODE("redeem_premium_code"),
    REQUEST_NOTIFICATIONS_PROMPT("request_notifications_prompt"),
    ROUND_SUMMARY_REVAMP("round_summary_revamp"),
    /**
     * The partial-sync toggle and its V2 are separate entries with separate slugs, so each is
     * switched and stored on its own.
     */
    ROUND_UPDATES_PARTIAL_SYNC("round_updates_partial_sync"),
    ROUND_UPDATES_PARTIAL_SYNC_V2("round_updates_partial_sync_v2"),
    ROUND_UPDATES_WEB_SOCKET("round_updates_web_socket"),
    SHOW_INTELLIGENCE_PAYWALL_MONTHLY_PRICES("show_intelligence_paywall_monthly_prices"),
    SHOW_PAYWALL_MONTHLY_PRICES("show_paywall_monthly_prices"),
    SHOW_SOCIAL_PROOF_ONBOARDING_PAYWALL("show_social_proof_onboarding_paywall"),
    SUBSCRIPTIONS_EXPIRING_SOON("subscriptions_expiring_soon"),
    WHATS_NEW_ENABLED("whats_new_enabled"),
}
