/*
 * Maps the "challenges_invitations" host to two intents, read in order: the Home challenges
 * section, then the screen for managing challenge invitations.
 */
package com.dramebex.hole19.system.deeplink.routes

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dramebex.hole19.analytics.ChallengeContext
import com.dramebex.hole19.ui.challenges.manageinvitations.ChallengeManageInvitationsActivity
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.home.HomeSection

object ChallengeInvitationsDeepLink : DeepLinkRoutable {

    override val host: String = "challenges_invitations"

    override val path: String = ""

    /**
     * The uri and intent are never read, so every matching link gives the same pair. The null
     * argument and ChallengeContext.PUSH are fixed values.
     */
    override fun route(context: Context, uri: Uri, intent: Intent?): Array<Intent> =
        arrayOf(
            HomeActivity.buildRedirectToSectionIntent(
                context = context,
                section = HomeSection.Challenges
            ),
            ChallengeManageInvitationsActivity.buildChallengeManageInvitationsIntent(
                context,
                null,
                ChallengeContext.PUSH
            )
        )
}
