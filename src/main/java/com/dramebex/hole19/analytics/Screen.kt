/*
 * Eight constants, each holding its lowercased name as its key; several keys, such as
 * round_details, also appear in other enums in this package.
 */
package com.dramebex.hole19.analytics

enum class Screen(val key: String) {
    FEED("feed"),
    NOTIFICATIONS("notifications"),
    ONBOARDING("onboarding"),
    PLAY_GOLF("play_golf"),
    ROUND_DETAILS("round_details"),
    ROUND_INVITE("round_invite"),
    ROUND_SETTINGS("round_settings"),
    USER_PROFILE("user_profile"),
}
