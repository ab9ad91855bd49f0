/*
 * Opens the app news subsection, which sits under the Profile section rather than Feed despite the
 * "news_feed" host. It does this as one home intent with a deep-link premium origin and reads
 * nothing from the URI.
 */
package com.dramebex.hole19.system.deeplink.routes

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.home.HomeSection
import com.dramebex.hole19.ui.home.SubSection

object NewsFeedDeepLink : DeepLinkRoutable {
    override val host: String = "news_feed"
    override val path: String = ""

    override fun route(context: Context, uri: Uri, intent: Intent?): Array<Intent> = arrayOf(
        HomeActivity.buildRedirectToSectionIntent(context, HomeSection.Profile, SubSection.APP_NEWS, fromScreen = PremiumFromScreen.DEEPLINK)
    )
}
