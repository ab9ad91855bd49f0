/*
 * Mutable holder pairing a follow count with course profiles; count isn't derived from the list.
 */
package com.dramebex.hole19.ui.social.feed.user.following

import com.dramebex.hole19.ui.facilities.models.FacilityProfileUi

class FollowingCoursesUiModel {
    var count: Int = 0
    var courses: List<FacilityProfileUi> = ArrayList()
}
