/*
 * Turns universal links whose path contains "/challenges" into an ordered array of intents. A bare
 * link opens the Home challenges section. A link carrying an id opens Home with that challenge's
 * screen listed after it.
 */
package com.dramebex.hole19.system.deeplink.routes

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dramebex.hole19.ui.challenges.ChallengeActivity
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.home.HomeSection

object ChallengeAppLink : AppLinkRoutable {

    override val path: String = "/challenges"

    override fun route(context: Context, uri: Uri, intent: Intent?): Array<Intent> =
        uri.pathSegments.getOrNull(1).let {
            if (it == null) {
                arrayOf(
                    HomeActivity.buildRedirectToSectionIntent(
                        context = context,
                        section = HomeSection.Challenges
                    )
                )
            } else {
                // Home is built with its plain start intent here, not redirected to a section,
                // before the challenge screen.
                arrayOf(
                    HomeActivity.buildStartIntent(
                        context = context,
                        fromSignout = false
                    ),
                    ChallengeActivity.buildChallengeIntent(
                        context = context,
                        challengeId = it
                    )
                )
            }
        }
}
