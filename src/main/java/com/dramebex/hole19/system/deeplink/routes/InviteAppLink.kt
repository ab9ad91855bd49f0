/*
 * Handles universal links on the shared universal host whose path holds "/invite". It takes the
 * referrer user id from the second path segment. It then builds a back stack of home, plus an
 * auto-follow profile screen when an id is present.
 */
package com.dramebex.hole19.system.deeplink.routes

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.UserProfileFromScreen
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.user.profile.UserProfileActivity

object InviteAppLink : AppLinkRoutable {
    /**
     * Segment 0 is "invite" itself. For "/invite/42" the segments are ["invite", "42"], so index 1
     * gives "42".
     */
    const val USER_ID_PATH_INDEX = 1

    override val path: String
        get() = "/invite"

    @get:StringRes
    override val hostUrlResId: Int
        get() = R.string.universal_link_host

    fun isInviteLink(uri: Uri): Boolean {
        // This is a substring check, so "/invite/42" matches, and so do paths such as "/invites".
        return uri.path?.contains(path) ?: true
    }

    fun getReferrerUserId(uri: Uri): String? {
        return uri.pathSegments.getOrNull(USER_ID_PATH_INDEX)
    }

    override fun route(context: Context, uri: Uri, intent: Intent?): Array<Intent> {
        // For a bare "/invite" this is null, and the returned array then holds only the home
        // intent.
        val referrerUserId = getReferrerUserId(uri)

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
