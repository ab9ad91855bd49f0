/*
 * Starts the user profile screen for a user id, using the Context held at construction and passing
 * along which screen the request came from.
 */
package com.dramebex.hole19.ui.social.common

import android.content.Context
import com.dramebex.hole19.analytics.UserProfileFromScreen
import com.dramebex.hole19.ui.user.profile.UserProfileActivity

@Deprecated("Remove")
class FeedNavigator(private val context: Context) {
    fun openUserProfile(userId: String, userProfileFromScreen: UserProfileFromScreen) {
        context.startActivity(UserProfileActivity.buildStartIntent(context, userId, userProfileFromScreen))
    }
}
