/*
 * Builds a referral from a custom-scheme invitation link. The challenge id comes from the first
 * path segment, and the referrer and privacy flag come from query parameters. The route opens the
 * Home challenges section followed by a challenge screen that carries the referral.
 */
package com.dramebex.hole19.system.deeplink.routes

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dramebex.hole19.ui.challenges.ChallengeActivity
import com.dramebex.hole19.ui.challenges.ChallengeReferral
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.home.HomeSection

object ChallengeInvitationDeepLink : DeepLinkRoutable {

    override val host: String = "challenge_invitation"

    override val path: String = ""

    override fun route(context: Context, uri: Uri, intent: Intent?): Array<Intent> =
        with(uri) {
            val challengeId = pathSegments.firstOrNull()
            val referrerId = getQueryParameter("referrerUserId")
            // Kotlin's toBoolean is true only for "true" in any letter case. "yes", "1" or a
            // missing parameter all give false.
            val isPrivate = getQueryParameter("isPrivate")?.toBoolean() ?: false

            // Both the id and the referrer are required. "?referrerUserId=9" without a path
            // segment fails here.
            if (challengeId != null && referrerId != null) {
                val referral = ChallengeReferral(
                    challengeId = challengeId,
                    referrerUserId = referrerId,
                    isPrivateProfile = isPrivate
                )
                arrayOf(
                    HomeActivity.buildRedirectToSectionIntent(
                        context = context,
                        section = HomeSection.Challenges
                    ),
                    ChallengeActivity.buildChallengeIntent(
                        context = context,
                        challengeId = challengeId,
                        referral = referral
                    )
                )
            } else {
                // Returns an empty intent array rather than null when either value is missing.
                arrayOf()
            }
        }
}
