/*
 * Routes round_groups/scheduled deep links to the details of one scheduled round group, opened
 * after home on its PlayGolf section.
 */
package com.dramebex.hole19.system.deeplink.routes

import android.content.Context
import android.net.Uri
import android.content.Intent
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.home.HomeSection
import com.dramebex.hole19.ui.rounds.scheduled.details.RoundDetailsActivity
import com.dramebex.hole19.ui.rounds.scheduled.details.RoundId

object ScheduledRoundDetailsDeepLink : DeepLinkRoutable {
    override val host = "round_groups"
    override val path = "scheduled"

    /**
     * The last path segment becomes the round group id, so round_groups/scheduled/42 gives "42";
     * with no path segments the result is an empty array.
     */
    override fun route(context: Context, uri: Uri, intent: Intent?): Array<Intent> =
        uri.pathSegments.lastOrNull()?.let { roundGroupId ->
            arrayOf(
                HomeActivity.buildRedirectToSectionIntent(context, HomeSection.PlayGolf),
                RoundDetailsActivity.buildIntent(context, RoundId.RoundGroup(roundGroupId))
            )
        } ?: emptyArray()
}
