package com.dramebex.hole19.system.deeplink.routes

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dramebex.hole19.analytics.UserProfileFromScreen
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.user.profile.UserProfileActivity

/**
 * Custom-scheme counterpart of InviteAppLink; "invite" is the host here, so the referrer id is
 * segment 0, not 1.
 */
object InviteDeepLink : DeepLinkRoutable {
    override val host: String
        get() = "invite"

    override val path: String
        get() = ""

    override fun route(context: Context, uri: Uri, intent: Intent?): Array<Intent> {
        // Referrer user id, if present.
        val referrerUserId = uri.pathSegments.firstOrNull()

        val homeIntent = HomeActivity.buildStartIntent(context)

        // If userId exists, open user profile with auto follow.
        val followUserIntent = referrerUserId?.let {
            UserProfileActivity.buildAutoFollowIntent(
                context = context,
                userId = it,
                fromScreen = UserProfileFromScreen.FRIEND_REQUEST_DEEP_LINK
            )
        }

        // Display home activity behind all screens.
        // Shall include user profile intent if found.
        return listOf(
            homeIntent,
            followUserIntent,
        ).filterNotNull().toTypedArray()
    }
}
