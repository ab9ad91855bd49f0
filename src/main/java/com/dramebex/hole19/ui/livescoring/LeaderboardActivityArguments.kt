package com.dramebex.hole19.ui.livescoring

import android.os.Parcelable
import com.dramebex.hole19.analytics.LeaderboardsFromScreen
import kotlinx.parcelize.Parcelize

/**
 * Arguments to launch [LeaderboardActivity]
 */
@Parcelize
data class LeaderboardActivityArguments(
    val localRoundId: Long?,
    val roundGroupSlug: String?,
    val leaderboardEntryId: String?,
    val leaderboardsFromScreen: LeaderboardsFromScreen,
    val holeSequence: Int?
) : Parcelable
