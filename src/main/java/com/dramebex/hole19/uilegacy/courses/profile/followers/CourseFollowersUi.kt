/*
 * Followers shown on screen, with the total count reported separately.
 */
package com.dramebex.hole19.uilegacy.courses.profile.followers

import com.dramebex.hole19.ui.social.common.SocialUserUi

data class CourseFollowersUi(
    val followers: List<SocialUserUi>,
    val totalFollowers: Int,
)
