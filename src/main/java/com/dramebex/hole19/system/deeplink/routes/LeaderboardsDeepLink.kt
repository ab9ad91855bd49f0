package com.dramebex.hole19.system.deeplink.routes

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dramebex.hole19.analytics.LeaderboardsFromScreen
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.livescoring.LeaderboardActivity

object LeaderboardsDeepLink : DeepLinkRoutable {

    override val host: String
        get() = "leaderboards"

    override val path: String
        get() = ""

    override fun route(context: Context, uri: Uri, intent: Intent?): Array<Intent> {

        // The host is "leaderboards" here, so the slug is segment 0, unlike index 1 in
        // LeaderboardAppLink; null when absent.
        val slug = uri.pathSegments.firstOrNull()

        return arrayOf(
            HomeActivity.buildStartIntent(context),
            LeaderboardActivity.buildIntent(
                context = context,
                fromScreen = LeaderboardsFromScreen.DEEPLINK,
                slug = slug,
            )
        )
    }
}
