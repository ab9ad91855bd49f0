package com.dramebex.hole19.system.deeplink.routes

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.LeaderboardsFromScreen
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.livescoring.LeaderboardWebViewActivity

object LeaderboardAppLink : AppLinkRoutable {
    /**
     * Segment 0 is "leaderboards", so "/leaderboards/masters" gives slug "masters".
     */
    const val LEADERBOARD_SLUG_INDEX = 1

    override val path: String
        get() = "/leaderboards"

    @get:StringRes
    override val hostUrlResId: Int
        get() = R.string.universal_link_host

    fun getLeaderboardSlug(uri: Uri?): String? = uri?.pathSegments?.getOrNull(LEADERBOARD_SLUG_INDEX)

    override fun route(context: Context, uri: Uri, intent: Intent?): Array<Intent> {
        // Same index as LEADERBOARD_SLUG_INDEX; null when absent.
        val slug = uri.pathSegments.getOrNull(1)

        // Home intent comes first so the leaderboard opens on top of it.
        // The leaderboard is the web page of its slug; without a slug only home opens.
        return listOfNotNull(
            HomeActivity.buildStartIntent(context),
            slug?.let {
                LeaderboardWebViewActivity.buildStartIntent(
                    context = context,
                    leaderboardSlug = it,
                    leaderboardsFromScreen = LeaderboardsFromScreen.APP_LINK,
                )
            }
        ).toTypedArray()
    }
}
