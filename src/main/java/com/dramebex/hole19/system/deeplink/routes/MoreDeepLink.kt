/*
 * Sends a "more" deep link to the Profile section's MORE subsection as one home intent. It sets
 * both the premium origin and the more origin to deep link, and reads nothing from the URI.
 */
package com.dramebex.hole19.system.deeplink.routes

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dramebex.hole19.analytics.MoreFromScreen
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.home.HomeSection
import com.dramebex.hole19.ui.home.SubSection

object MoreDeepLink : DeepLinkRoutable {
    override val host: String = "more"
    override val path: String = ""
    override fun route(context: Context, uri: Uri, intent: Intent?): Array<Intent> = arrayOf(
        HomeActivity.buildRedirectToSectionIntent(context, HomeSection.Profile, SubSection.MORE, fromScreen = PremiumFromScreen.DEEPLINK, moreFromScreen = MoreFromScreen.DEEPLINK)
    )
}
