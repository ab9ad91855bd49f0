/*
 * Opens the feed's notification prompt subsection through one home intent. It shares the "feed"
 * host with FeedNewPostDeepLink and differs only by its path.
 */
package com.dramebex.hole19.system.deeplink.routes

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.home.HomeSection
import com.dramebex.hole19.ui.home.SubSection

object NotificationPromptDeepLink : DeepLinkRoutable {
    override val host: String = "feed"
    override val path: String = "notifications_prompt"

    /**
     * Unlike the new-post feed route, this one passes no from-screen origin.
     */
    override fun route(context: Context, uri: Uri, intent: Intent?): Array<Intent>? = arrayOf(
        HomeActivity.buildRedirectToSectionIntent(context, HomeSection.Feed, SubSection.NOTIFICATION_PROMPT)
    )
}
