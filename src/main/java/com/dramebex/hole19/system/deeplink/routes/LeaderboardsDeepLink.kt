/*
 * Turns a "leaderboards" deep link into a back stack of home and, when the path names a slug, the
 * leaderboard web view for that slug, marked as opened from a deep link.
 */
package com.dramebex.hole19.system.deeplink.routes

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dramebex.hole19.analytics.LeaderboardsFromScreen
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.livescoring.LeaderboardWebViewActivity

object LeaderboardsDeepLink : DeepLinkRoutable {

    override val host: String
        get() = "leaderboards"

    override val path: String
        get() = ""

    override fun route(context: Context, uri: Uri, intent: Intent?): Array<Intent> {

        // The link name sits in the host, so the slug is the first path segment: path "/abc" gives
        // "abc", and an empty path gives null.
        val slug = uri.pathSegments.firstOrNull()

        // The leaderboard is the web page of its slug; without a slug only home opens.
        return listOfNotNull(
            HomeActivity.buildStartIntent(context),
            slug?.let {
                // This sits after the home intent in the list, so it opens on top of home.
                LeaderboardWebViewActivity.buildStartIntent(
                    context = context,
                    leaderboardSlug = it,
                    leaderboardsFromScreen = LeaderboardsFromScreen.DEEPLINK,
                )
            }
        ).toTypedArray()
    }
}
