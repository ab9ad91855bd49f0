/*
 * Lists the navigation and paywall requests a user profile screen can raise as a sealed set, each
 * carrying the id, count or origin screen its handler needs.
 */
package com.dramebex.hole19.ui.user.profile.adapter

import com.dramebex.hole19.analytics.PremiumFromScreen

sealed interface UserProfileActions {
    /**
     * Plain classes compare by identity, so two requests with equal values are not equal.
     */
    class OnOpenShowCase(val fromScreen: PremiumFromScreen) : UserProfileActions
    class OnOpenHighlights(val userPublicId: String) : UserProfileActions
    class OnOpenRounds(val numberOfRounds: Int) : UserProfileActions
    class OnOpenUserFriends(val userPublicId: String, val numberOfFriends: Int) : UserProfileActions
    class OnOpenUserFollowers(val userPublicId: String, val numberOfFollowers: Int) : UserProfileActions
    class OnOpenUserFollowedCourses(val userPublicId: String, val numFollowingCourses: Int) : UserProfileActions
    /**
     * This case carries no values, so one shared instance serves every request.
     */
    data object OnOpenProfileSettings : UserProfileActions
    class OnOpenProPaywall(val fromScreen: PremiumFromScreen) : UserProfileActions
    class OnOpenIntelligencePaywall(val fromScreen: PremiumFromScreen) : UserProfileActions
}
