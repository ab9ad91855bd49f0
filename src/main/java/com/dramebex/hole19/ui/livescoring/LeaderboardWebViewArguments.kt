/*
 * Carries the leaderboard slug and source screen as a parcel for the leaderboard web view.
 */
package com.dramebex.hole19.ui.livescoring

import android.os.Parcelable
import com.dramebex.hole19.analytics.LeaderboardsFromScreen
import kotlinx.parcelize.Parcelize

@Parcelize
data class LeaderboardWebViewArguments(
    val leaderboardSlug: String,
    val leaderboardsFromScreen: LeaderboardsFromScreen,
): Parcelable
