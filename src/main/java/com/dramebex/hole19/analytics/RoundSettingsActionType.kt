/*
 * Thirteen constants, listed alphabetically, each holding a key string that is its name in lower
 * case; for example, GPS_MODE carries gps_mode and GO_LIVE carries go_live.
 */
package com.dramebex.hole19.analytics

enum class RoundSettingsActionType(val key: String) {
    AUTO_CHANGE_HOLE("auto_change_hole"),
    AUTO_TARGETING("auto_targeting"),
    AUTO_ZOOM("auto_zoom"),
    CLUB_RECOMMENDATION("club_recommendation"),
    DISTANCE_TO_HAZARDS("distance_to_hazards"),
    DISTANCE_UNITS("distance_units"),
    EDIT_PLAYER("edit_player"),
    GO_LIVE("go_live"),
    GPS_MODE("gps_mode"),
    PLAYS_LIKE("plays_like"),
    PREDICTED_SHOTS("predicted_shots"),
    SCORING_MODE("scoring_mode"),
    SHOW_DIFFERENTIAL_SCORE("show_differential_score"),
}
