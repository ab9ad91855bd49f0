/*
 * Handles custom-scheme links whose host is "challenges". These always open the Home challenges
 * section. When the first path segment is present, it is taken as a challenge id and a challenge
 * screen is listed after Home.
 */
package com.dramebex.hole19.system.deeplink.routes

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dramebex.hole19.ui.challenges.ChallengeActivity
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.home.HomeSection

object ChallengeDeepLink : DeepLinkRoutable {

    override val host: String = "challenges"

    /**
     * With an empty path, the path check passes for any non-null URI path. The scheme and host
     * then decide the match.
     */
    override val path: String = ""

    override fun route(context: Context, uri: Uri, intent: Intent?): Array<Intent> =
        uri.pathSegments.firstOrNull().let {
            if (it == null) {
                arrayOf(
                    HomeActivity.buildRedirectToSectionIntent(
                        context = context,
                        section = HomeSection.Challenges
                    )
                )
            } else {
                arrayOf(
                    HomeActivity.buildRedirectToSectionIntent(
                        context = context,
                        section = HomeSection.Challenges
                    ),
                    ChallengeActivity.buildChallengeIntent(
                        context = context,
                        challengeId = it
                    )
                )
            }
        }
}
