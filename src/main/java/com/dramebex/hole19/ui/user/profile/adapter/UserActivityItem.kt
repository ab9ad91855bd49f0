/*
 * Models the rows of a user profile list as a sealed set of three item kinds, so a when over
 * UserActivityItem can cover every case without an else branch.
 */
package com.dramebex.hole19.ui.user.profile.adapter

import com.dramebex.hole19.analytics.UserProfileFromScreen
import com.dramebex.hole19.domain.user.models.UserProfile
import com.dramebex.hole19.ui.social.common.SocialUserUi
import com.dramebex.hole19.ui.social.feed.common.PostUi

sealed interface UserActivityItem {
    data class ProfileHeader(
        val profile: UserProfile,
        val fromScreen: UserProfileFromScreen?,
        val friendSuggestions: List<SocialUserUi>
    ) : UserActivityItem

    data class PostItem(val post: PostUi) : UserActivityItem

    data class EmptyActivityPlaceholder(
        val isMySelf: Boolean
    ) : UserActivityItem
}
