/*
 * Turns a leaderboard app link into two intents, the home screen and then the leaderboard web
 * view, tagged with the app-link source for analytics.
 */
package com.dramebex.hole19.system.deeplink.routes

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dramebex.hole19.analytics.LeaderboardsFromScreen
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.livescoring.LeaderboardWebViewActivity

object LeaderboardOldAppLink : AppLinkRoutable {

    override val path: String = "/performance/leaderboards"

    override fun route(context: Context, uri: Uri, intent: Intent?): Array<Intent> {
        // For /performance/leaderboards/42 the segments are performance, leaderboards and 42, so
        // index 2 yields 42; without a third segment, getOrNull yields null instead of throwing,
        // and then only home opens.
        val leaderboardId = uri.pathSegments.getOrNull(2)

        return listOfNotNull(
            HomeActivity.buildStartIntent(context = context),
            leaderboardId?.let {
                LeaderboardWebViewActivity.buildStartIntent(
                    context = context,
                    leaderboardSlug = it,
                    leaderboardsFromScreen = LeaderboardsFromScreen.APP_LINK,
                )
            }
        ).toTypedArray()
    }
}
