/*
 * Fifteen constants in alphabetical order, each carrying its name in lower case as its key; the
 * five from PR_CLUB_DISPERSION to PR_STROKES_GAINED share the pr_ prefix in both name and key.
 */
package com.dramebex.hole19.analytics

enum class WhatsNewPage(val key: String) {
    FEED("feed"),
    GROUPS("groups"),
    HANDICAP_BENCHMARK("handicap_benchmark"),
    LEADERBOARDS("leaderboards"),
    PERFORMANCE_BREAKDOWN("performance_breakdown"),
    PR_CLUB_DISPERSION("pr_club_dispersion"),
    PR_GAME_AREA("pr_game_area"),
    PR_HANDICAP_EVOLUTION("pr_handicap_evolution"),
    PR_SCORING_ANALYSIS("pr_scoring_analysis"),
    PR_STROKES_GAINED("pr_strokes_gained"),
    ROUND_SETUP("round_setup"),
    SCHEDULING("scheduling"),
    SCORE_INPUT("score_input"),
    SMART_ANALYSIS("smart_analysis"),
    SUMMARY("summary"),
}
