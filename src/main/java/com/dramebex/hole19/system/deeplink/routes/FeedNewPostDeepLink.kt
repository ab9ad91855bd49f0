/*
 * Opens the Feed section's NEW_POST subsection through one home intent, with the premium origin
 * set to deep link. The route reads nothing from the URI or the incoming intent.
 */
package com.dramebex.hole19.system.deeplink.routes

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.home.HomeSection
import com.dramebex.hole19.ui.home.SubSection

object FeedNewPostDeepLink: DeepLinkRoutable {
    /**
     * NotificationPromptDeepLink uses the same "feed" host, so only the path differs between the
     * two.
     */
    override val host: String = "feed"
    override val path: String = "new_post"

    override fun route(context: Context, uri: Uri, intent: Intent?): Array<Intent> = arrayOf(
        HomeActivity.buildRedirectToSectionIntent(context, HomeSection.Feed, SubSection.NEW_POST, fromScreen = PremiumFromScreen.DEEPLINK)
    )
}
