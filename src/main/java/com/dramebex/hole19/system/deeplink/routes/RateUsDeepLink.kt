/*
 * Routes the rate_us deep link host, which has an empty path, to a single intent.
 */
package com.dramebex.hole19.system.deeplink.routes

import android.content.Context
import android.net.Uri
import android.content.Intent
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.home.HomeSection
import com.dramebex.hole19.ui.home.SubSection

object RateUsDeepLink : DeepLinkRoutable {
    override val host = "rate_us"
    override val path = ""

    /**
     * Home opens on the Feed section with the RATE_US subsection and DEEPLINK as its source, and
     * this is the only intent returned, whatever the uri holds.
     */
    override fun route(context: Context, uri: Uri, intent: Intent?): Array<Intent> =
        arrayOf(
            HomeActivity.buildRedirectToSectionIntent(
                context,
                HomeSection.Feed,
                subSection = SubSection.RATE_US,
                fromScreen = PremiumFromScreen.DEEPLINK
            )
        )
}
