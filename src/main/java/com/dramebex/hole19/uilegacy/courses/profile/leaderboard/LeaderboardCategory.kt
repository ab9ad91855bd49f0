package com.dramebex.hole19.uilegacy.courses.profile.leaderboard

import androidx.annotation.StringRes
import com.dramebex.hole19.R

/**
 * The course leaderboard tabs, in tab order, with their titles: gross scores, then net scores.
 */
enum class LeaderboardCategory(@StringRes val res: Int) {
    GROSS(R.string.courseLeaderboard_gross),
    NET(R.string.courseLeaderboard_net),
}
