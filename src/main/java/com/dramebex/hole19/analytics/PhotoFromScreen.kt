/*
 * Pairs each photo source screen with its lowercase key, e.g. UPDATE_MAPPING with
 * "update_mapping".
 */
package com.dramebex.hole19.analytics

enum class PhotoFromScreen(val key: String) {
    IN_ROUND("in_round"),
    PROFILE_SETTINGS("profile_settings"),
    ROUND_DETAILS("round_details"),
    SETUP("setup"),
    SUMMARY("summary"),
    UPDATE_MAPPING("update_mapping"),
}
