/*
 * Pairs follower users with a total count stored apart from the list.
 */
package com.dramebex.hole19.uilegacy.courses.profile.followers

import com.dramebex.hole19.ui.social.common.SocialUserUiModel

data class CourseFollowersUiModel(
    val followers: List<SocialUserUiModel>,
    val totalFollowers: Int,
)
