/*
 * Sends every custom-scheme link with host "courseprofiles" to the Home PlayGolf section, tagged
 * with the DEEPLINK source screen.
 */
package com.dramebex.hole19.system.deeplink.routes

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.home.HomeSection

object CourseProfilesDeepLink : DeepLinkRoutable {

    override val host: String = "courseprofiles"

    override val path: String = ""

    /**
     * No path segment or query parameter is read, so the result never varies with the URI.
     */
    override fun route(context: Context, uri: Uri, intent: Intent?): Array<Intent> =
        arrayOf(
            HomeActivity.buildRedirectToSectionIntent(
                context = context,
                section = HomeSection.PlayGolf,
                fromScreen = PremiumFromScreen.DEEPLINK
            )
        )
}
