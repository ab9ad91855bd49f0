/*
 * Routes the whats_new deep link host to home plus a What's New screen, whose content is picked by
 * the link's last path segment.
 */
package com.dramebex.hole19.system.deeplink.routes

import android.content.Context
import android.net.Uri
import android.content.Intent
import com.dramebex.hole19.analytics.WhatsNewSource
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.whatsnew.WhatsNewActivity
import com.dramebex.hole19.ui.whatsnew.WhatsNewContent

object WhatsNewDeepLink : DeepLinkRoutable {
    override val host = "whats_new"
    override val path = ""

    override fun route(context: Context, uri: Uri, intent: Intent?): Array<Intent> =
        uri.lastPathSegment?.let {
            // Only liveplay, otto and performancerevamp match, and any other segment returns an
            // empty array straight from route, because let is inline.
            val content = when (it) {
                "liveplay" -> WhatsNewContent.LIVE_PLAY
                "otto" -> WhatsNewContent.OTTO
                "performancerevamp" -> WhatsNewContent.PERFORMANCE_REVAMP
                else -> return emptyArray()
            }

           // Home comes first, then What's New with DEEPLINK as its source.
           arrayOf(
                HomeActivity.buildStartIntent(context),
                WhatsNewActivity.buildIntent(context, WhatsNewSource.DEEPLINK, content)
            )
        } ?: emptyArray()
}
