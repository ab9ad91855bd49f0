/*
 * Bundles round and course analytics data with settings, player counts and handicap, and derives
 * the started-round ordinal.
 */
package com.dramebex.hole19.domain.analytics.models

data class RoundAnalyticsInfo(
    val roundAnalytics: RoundAnalyticsData,
    val courseAnalytics: CourseAnalyticsData,
    val autoChangeHole: Boolean,
    val playedRounds: Int,
    val numberOfPlayers: Int,
    val userHandicap: Float?,
    val userDistanceToCourseInMeters: Int?,
    val numberOfHolesWithNotes: Int,
    val showDifferentialScore: Boolean,
) {
    /**
     * Computed once at construction, for example 4 played rounds gives 5.
     */
    val roundStartedNumber = playedRounds + 1 // playedRounds = roundsStartedNumber - 1
}
