/*
 * Recognises links whose host contains the configured links host and reads an id from their first
 * path segment. Its route gives no intents; the intent that opens round details comes from
 * roundGroupRoute instead.
 */
package com.dramebex.hole19.system.deeplink.routes

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import com.dramebex.hole19.R
import com.dramebex.hole19.system.deeplink.Routable
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.rounds.scheduled.details.RoundInviter
import hole19.core.extensions.orFalse

object Hole19Link : Routable {
    /**
     * This is a substring check, so any host that contains the resource value passes, not only an
     * exact match.
     */
    override fun router(uri: Uri, resources: Resources): Boolean {
        return (uri.host?.contains(resources.getString(R.string.hole19_links_host)).orFalse())
    }

    /**
     * Takes the first path segment, e.g. path "/abc" gives "abc". It is null when the URI is null
     * or has no segments.
     */
    fun getId(uri: Uri?): String? = uri?.pathSegments?.firstOrNull()

    // This link opens no screens by itself.
    override fun route(context: Context, uri: Uri, intent: Intent?): Array<Intent> {
        return emptyArray()
    }

    /**
     * Builds a one-element array that opens round details for the given group, with an optional
     * inviter and the link id.
     */
    fun roundGroupRoute(context: Context, roundGroupId: String, inviter: RoundInviter?, hole19linkId: String): Array<Intent> = arrayOf(
        HomeActivity.buildOpenRoundDetailsIntent(
            context,
            HomeActivity.OpenRoundDetailsArgs(roundGroupId, inviter, hole19linkId)
        )
    )
}
