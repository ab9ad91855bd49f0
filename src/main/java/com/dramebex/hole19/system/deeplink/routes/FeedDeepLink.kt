/*
 * Sends every custom-scheme link with host "feed" to the Home Feed section, tagged with the
 * DEEPLINK source screen.
 */
package com.dramebex.hole19.system.deeplink.routes

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.home.HomeSection

object FeedDeepLink : DeepLinkRoutable {

    override val host: String = "feed"

    override val path: String = ""

    /**
     * The uri and intent are ignored, so the result is the same single intent for every matching
     * link.
     */
    override fun route(context: Context, uri: Uri, intent: Intent?): Array<Intent> =
        arrayOf(
            HomeActivity.buildRedirectToSectionIntent(
                context = context,
                section = HomeSection.Feed,
                fromScreen = PremiumFromScreen.DEEPLINK
            )
        )
}
