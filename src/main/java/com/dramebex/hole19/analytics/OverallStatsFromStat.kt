/*
 * Pairs each overall stat with its key, the name in lower case, e.g. SCORES_BY_PAR with
 * "scores_by_par".
 */
package com.dramebex.hole19.analytics

enum class OverallStatsFromStat(val key: String) {
    DRIVING_ACCURACY("driving_accuracy"),
    GREENS_IN_REGULATION("greens_in_regulation"),
    PUTTING("putting"),
    RECOVERY_PERFORMANCE("recovery_performance"),
    SCORES_BY_PAR("scores_by_par"),
    SCORING("scoring"),
}
