/*
 * Holds the leaderboard rows to preview; the view-all button is hidden unless requested.
 */
package com.dramebex.hole19.uilegacy.courses.profile

import com.dramebex.hole19.domain.courses.models.CourseLeaderboardItem

data class LeaderboardPreview(
    val entries: List<CourseLeaderboardItem>,
    val showViewAllButton: Boolean = false,
)
