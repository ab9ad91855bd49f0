package com.dramebex.hole19.features.local

/**
 * Features kept behind a QA guard; a guard is on only when the QA feature guard overrides turn it
 * on (see QAPreferences.isFeatureEnabled).
 */
enum class FeatureGuard {
    ALWAYS_SHOW_PLAYER_MARKER,
    ALWAYS_SHOW_TOOLTIPS,
    AUTO_ZOOM_MANUAL_MODE,
    COMMUNITY,
    DISPLAY_SCORECARD_ON_ROTATION,
    GPS_ACCURACY,
    GROUPS,
    MR_STIF_GOLF_STATUS,
    NEW_ROUND_STROKES_GAINED,
    REFRESH_REPORT_OPTION,
    ROUND_SUMMARY_MISSING_DATA_BANNER,
    USER_STROKES_GAINED,
}
