/*
 * Routes the premiumteaser deep link host, which has an empty path, to home on the Profile
 * section, followed by the Pro paywall.
 */
package com.dramebex.hole19.system.deeplink.routes

import android.content.Context
import android.net.Uri
import android.content.Intent
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.home.HomeSection
import com.dramebex.hole19.uilegacy.premium.getPremium.ProPaywallActivity

object PremiumTeaserDeepLink : DeepLinkRoutable {
    override val host = "premiumteaser"
    override val path = ""

    /**
     * The two intents carry different sources: home gets DEEPLINK as its fromScreen, while the
     * paywall is given USER_PROFILE.
     */
    override fun route(context: Context, uri: Uri, intent: Intent?): Array<Intent> =
        arrayOf(
            HomeActivity.buildRedirectToSectionIntent(
                context,
                section = HomeSection.Profile,
                fromScreen = PremiumFromScreen.DEEPLINK
            ),
            ProPaywallActivity.buildIntent(context, null, PremiumFromScreen.USER_PROFILE)
        )
}
