/*
 * Routes the app link path /performance/rounds on the universal link host to home on its
 * Performance section, followed by the rounds list.
 */
package com.dramebex.hole19.system.deeplink.routes

import android.content.Context
import android.net.Uri
import android.content.Intent
import androidx.annotation.StringRes
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.home.HomeSection
import com.dramebex.hole19.ui.rounds.list.RoundsListActivity

object PerformanceRoundsAppLink : AppLinkRoutable {
    override val path = "/performance/rounds"
    @get:StringRes
    override val hostUrlResId = R.string.universal_link_host

    /**
     * Returns two intents whatever the uri holds: the home redirect first, then the rounds list
     * built with null and 0.
     */
    override fun route(context: Context, uri: Uri, intent: Intent?): Array<Intent> =
        arrayOf(
            HomeActivity.buildRedirectToSectionIntent(context, HomeSection.Performance),
            RoundsListActivity.buildRoundsIntent(context, null, 0)
        )
}
