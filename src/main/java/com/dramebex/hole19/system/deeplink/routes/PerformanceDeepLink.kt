/*
 * Opens home on the Performance section alone, with no subsection or origin. The URI and the
 * incoming intent are not read.
 */
package com.dramebex.hole19.system.deeplink.routes

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.home.HomeSection

object PerformanceDeepLink : DeepLinkRoutable {

    override val host: String
        get() = "performance"

    override val path: String
        get() = ""

    override fun route(context: Context, uri: Uri, intent: Intent?): Array<Intent> = arrayOf(
        HomeActivity.buildRedirectToSectionIntent(context, HomeSection.Performance)
    )
}
